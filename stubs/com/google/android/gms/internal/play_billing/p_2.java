// Stand-in for Play Billing's internal list helper (p_2): r copies a list into an unmodifiable one.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class p_2 {
   public static List r(List list) {
      return Collections.unmodifiableList(new ArrayList(list));
   }
}

/*
 * Builds one shared Holder when the class is first initialized, wrapping a ScreenTimingTracker
 * given ConsentStatusListener.INSTANCE.
 */
package app.resources;

import selteza.ConsentStatusListener;
import holders.Holder;
import timing.ScreenTimingTracker;

public abstract class ClientHolder {
   public static final Holder client;

   static {
      client = new Holder(new ScreenTimingTracker(ConsentStatusListener.INSTANCE));
   }

}

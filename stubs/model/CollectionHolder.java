// Stand-in for an obfuscated library holder whose items billing.MediaProfileInfo reads (null when unset).
package model;

import java.util.Collection;

public interface CollectionHolder {
   Collection getItems();
}

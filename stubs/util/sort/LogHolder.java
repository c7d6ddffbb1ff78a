// Stand-in for an obfuscated library's shared java.util.logging logger.
package util.sort;

import java.util.logging.Logger;

public final class LogHolder {
   public static final Logger logger = Logger.getLogger(LogHolder.class.getName());
}

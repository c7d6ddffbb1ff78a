/*
 * Exposes a zero constant and cannot be instantiated; loading the class also looks up its class
 * loader once.
 */
package app.codec;

public final class ClassLoaderHolder {
    public static final int DEFAULT_VALUE = 0;


    static {

        ClassLoaderHolder.class.getClassLoader();
    }

    private ClassLoaderHolder() {}
}

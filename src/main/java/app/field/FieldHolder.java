/*
 * Exposes the shared GaloisField929 singleton through a final instance field.
 */
package app.field;

public final class FieldHolder {
    public final GaloisField929 field = GaloisField929.INSTANCE;
}

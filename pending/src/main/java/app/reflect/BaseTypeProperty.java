package app.reflect;

/**
 * Declares no members; subtypes get only the rn.i_2 contract.
 */
public abstract class BaseTypeProperty implements rn.i_2 {
}

package app.reflect;

/**
 * Declares no members; subtypes get only the JavaElement contract.
 */
public abstract class BaseTypeProperty implements kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement {
}

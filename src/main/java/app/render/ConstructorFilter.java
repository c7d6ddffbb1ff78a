/*
 * Three choices for which constructors to include: all, only non-synthesized, or none.
 */
package app.render;

public enum ConstructorFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE
}

// Stand-in for the renderer argument (kotlin-reflect's renderer internals) that EmptyStringAction
// casts its parameter to; it reads none of its members.
package model;

public interface AnnotationArgument {
}

/*
 * Function1 that maps an annotation argument to an empty string, shared through one instance.
 */
package app.render;

import model.AnnotationArgument;

import kotlin.jvm.functions.Function1;

public class EmptyStringAction implements Function1 {

    public static final EmptyStringAction instance = new EmptyStringAction();

    @Override
    public final Object invoke(Object p) {
        // The cast throws ClassCastException for anything other than an AnnotationArgument or
        // null.
        AnnotationArgument annotationArgument = (AnnotationArgument) p;
        int mode = ConnectionManager.mode;
        return "";
    }
}

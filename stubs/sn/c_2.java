// Stand-in for kotlin-reflect's EnhancedTypeAnnotationDescriptor (obfuscated c): the annotation
// whose presence alone marks an enhanced type. It has no arguments; nothing else may be read.
package sn;

import java.util.Collections;
import java.util.Map;

import app.annotation.AnnotationInfo;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class c_2 implements AnnotationInfo {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    @Override
    public Map getArguments() {
        return Collections.emptyMap();
    }

    @Override
    public FqName getFqName() {
        throw error();
    }

    @Override
    public SourceElement getSource() {
        throw error();
    }

    @Override
    public KotlinType getType() {
        throw error();
    }

    private static IllegalStateException error() {
        return new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public String toString() {
        return "[EnhancedType]";
    }
}

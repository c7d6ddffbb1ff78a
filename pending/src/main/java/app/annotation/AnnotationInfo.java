package app.annotation;

import model.SourceElement;

import java.util.Map;

import names.FqName;

import types.KotlinType;

/**
 * Describes one annotation by its name, type, arguments and source.
 */
public interface AnnotationInfo {
    Map getArguments();

    FqName getFqName();

    SourceElement getSource();

    KotlinType getType();

}

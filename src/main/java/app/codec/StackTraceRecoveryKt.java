/*
 * Builds a StackTraceElement for a Kotlin coroutine continuation frame from its DebugMetadata
 * annotation: class, method and file names come from the annotation, the line number from the
 * frame's current label, and an optional module prefix from reflection on the Java module system.
 * The reflective method lookups are kept in the shared static ModuleNameRetriever.cache, so only
 * the first call performs the lookup or records that it failed. Any Throwable raised inside,
 * checked or not, is rethrown through sneakyThrow.
 */
package app.codec;

import coroutines.ModuleNameRetriever;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import support.ValueHolder;

public abstract class StackTraceRecoveryKt {
    public static final StackTraceElement getStackTraceElement(BaseContinuationImpl coroutineStackFrame) {
        try {
            DebugMetadata debugMetadata = (DebugMetadata) coroutineStackFrame.getClass().getAnnotation(DebugMetadata.class);
            // A frame class without a DebugMetadata annotation yields null instead of an element.
            if (debugMetadata == null) {
                return null;
            }
            int debugMetadataVersion = debugMetadata.v();


            // Only metadata version 1 or lower is accepted; a higher version throws, and the
            // exception passes through sneakyThrow unchanged.
            if (debugMetadataVersion > 1) {
                throw new IllegalStateException(("Debug metadata version mismatch. Expected: 1, got " + debugMetadataVersion + ". Please update the Kotlin standard library.").toString());
            }

            int continuationLabel;
            try {
                Field labelField = coroutineStackFrame.getClass().getDeclaredField("label");
                labelField.setAccessible(true);
                Object value = labelField.get(coroutineStackFrame);
                Integer labelInt = value instanceof Integer ? (Integer) value : null;


                // The stored label is one past the index into the line table: a label of 3 gives
                // index 2, and a missing or non-Integer value counts as 0 and gives -1.
                continuationLabel = (labelInt != null ? labelInt : 0) - 1;
            } catch (Exception e) {


                // A frame class whose label field cannot be found or read also falls back to -1,
                // meaning no known line.
                continuationLabel = -1;
            }


            // A negative index gives line -1 without touching the table; index 2 reads l()[2].
            int lineNumber = continuationLabel >= 0 ? debugMetadata.l()[continuationLabel] : -1;

            // The notOnJava9 holder is the value stored when the lookup fails, and the cache is
            // compared to it by reference to decide whether a module name is attempted.
            ValueHolder initialReflectionInfo = ModuleNameRetriever.notOnJava9;
            ValueHolder currentReflectionInfo = ModuleNameRetriever.cache;

            String moduleName = null;

            // A null cache means no lookup has been done yet: find Class.getModule, then
            // Module.getDescriptor and ModuleDescriptor.name through the frame class's loader, and
            // store them; if any step throws, store the failure holder so later calls skip both
            // lookup and prefix.
            if (currentReflectionInfo == null) {
                try {
                    Method method = Class.class.getDeclaredMethod("getModule");


                    Method method1 = coroutineStackFrame.getClass().getClassLoader().loadClass("java.lang.Module").getDeclaredMethod("getDescriptor");


                    Method method2 = coroutineStackFrame.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name");
                    ModuleNameRetriever.cache = new ValueHolder(method, method1, method2, 7);
                    currentReflectionInfo = ModuleNameRetriever.cache;
                } catch (Exception exception) {
                    ModuleNameRetriever.cache = initialReflectionInfo;
                    currentReflectionInfo = initialReflectionInfo;
                }
            }

            // Invokes the methods in turn, from frame class to module to descriptor to name; a
            // null at any step, or a name that is not a String, leaves moduleName null.
            if (currentReflectionInfo != initialReflectionInfo) {
                Method method = (Method) currentReflectionInfo.first;
                if (method != null) {
                    Object result = method.invoke(coroutineStackFrame.getClass(), new Object[0]);
                    if (result != null) {
                        Method method2 = (Method) currentReflectionInfo.second;
                        if (method2 != null) {
                            Object result2 = method2.invoke(result, new Object[0]);
                            if (result2 != null) {
                                Method method3 = (Method) currentReflectionInfo.third;
                                Object moduleNameString = (method3 != null ? method3.invoke(result2, new Object[0]) : null);
                                if (moduleNameString instanceof String) {
                                    moduleName = (String) moduleNameString;
                                }
                            }
                        }
                    }
                }

            }

            // With a module, the class part becomes module/class, so module m and class a.B give
            // m/a.B; otherwise the annotation's class name is used alone.
            String moduleAndClassName = moduleName == null ? debugMetadata.c() : moduleName + '/' + debugMetadata.c();
            return new StackTraceElement(moduleAndClassName, debugMetadata.m(), debugMetadata.f(), lineNumber);
        } catch (Throwable throwable) {
            // The original Throwable is rethrown as is, without wrapping, including checked
            // reflection exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown leaves with its own type and the declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }
}

/*
 * Defines an abstract step run with an argument and a context, plus one shared Token built through
 * the public constructor, which ignores its marker.
 */
package continuation;

import kotlin.coroutines.CoroutineContext;

public abstract class SuspendStep {
    public static final Token token = new Token(0);

    /**
     * Runs this step with the given argument.
     */
    public abstract Object run(StepArgument argument, CoroutineContext context);

    public static final class Token {
        public Token(int marker) {
            // Delegates to the private constructor, so the marker value leaves no trace in the
            // token.
            this();
        }

        private Token() {}
    }
}

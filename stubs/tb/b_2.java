// Stand-in for Firebase App Check's obfuscated token result (b): a token with its error.
package tb;

import com.google.firebase.FirebaseException;

public final class b_2 {
    public final String token;
    public final FirebaseException error;

    public b_2(String token, FirebaseException error) {
        this.token = token;
        this.error = error;
    }

    public static b_2 b(a_2 token) {
        return new b_2("", null);
    }
}

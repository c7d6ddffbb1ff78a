/*
 * Wraps one HttpURLConnection, and close disconnects it. getErrorMessage returns null for a 2xx
 * status; otherwise it builds a message from the URL, the status and the error body. An
 * IOException or NullPointerException while reading is logged and turns into that exception's
 * message.
 */
package app.compat;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

public final class HttpResponse implements Closeable {
    public final HttpURLConnection connection;

    public HttpResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void close() {
        this.connection.disconnect();
    }

    /**
     * Appends each line with '\n', and always closes the reader, ignoring close errors.
     */
    public static String readErrorStream(HttpURLConnection connection) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
        StringBuilder result = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line).append('\n');
            }
        } finally {
            try {
                reader.close();
            } catch (Exception ignored) {
            }
        }
        return result.toString();
    }
    public @androidx.annotation.Nullable
    String getErrorMessage() {
        final HttpURLConnection c = this.connection;
        try {
            boolean responseIs2xx = false;
            try {
                // Integer division keeps the hundreds digit, so 204 counts as success while 304 or
                // 404 do not.
                responseIs2xx = c.getResponseCode() / 100 == 2;
            } catch (IOException ignored) {
                // An unreadable response code counts as unsuccessful.
            }
            if (!responseIs2xx) {
                // The second getResponseCode may throw too; that IOException is caught below.
                String fallbackMessage = "Unable to fetch " + c.getURL() + ". Failed with "
                        + c.getResponseCode() + '\n'
                        + readErrorStream(c);
                return fallbackMessage;
            }
        } catch (IOException | NullPointerException e) {
            Logger.error("get error failed ",e);
            return e.getMessage();
        }
        return null;
    }


}

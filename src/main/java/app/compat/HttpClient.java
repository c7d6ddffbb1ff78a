/*
 * Opens a GET connection to the URL, instrumented by Firebase Performance, and connects it before
 * wrapping it in an HttpResponse.
 */
package app.compat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {
    public static HttpResponse open(String url) throws IOException {
        HttpURLConnection con = (HttpURLConnection)
                FirebasePerfUrlConnection.instrument((new URL(url)).openConnection());
        con.setRequestMethod("GET");
        con.connect();
        return new HttpResponse(con);
    }
}

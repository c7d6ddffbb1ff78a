// Stand-in for the App Set client (b) of Play services' appset internals, over the base client.
package ka;

public class b_2 extends w9.f_2 {
}

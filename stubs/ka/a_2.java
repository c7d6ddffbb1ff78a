// Stand-in for the parcel helper (a) of Play services' appset internals: its static marker.
package ka;

public final class a_2 {
    public static int a;
}

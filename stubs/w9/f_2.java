// Stand-in for Play services' obfuscated base client (f, GmsClient): the connected service it hands
// out. Play services are not on this host, so there is none.
package w9;

public class f_2 {
    public Object getService() {
        return null;
    }
}

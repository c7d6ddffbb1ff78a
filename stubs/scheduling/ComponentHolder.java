// Stand-in for the obfuscated holder of Play services measurement's service components.
package scheduling;

public class ComponentHolder {
    public Object components = new ServiceComponents();
}

// Stand-in for the owner that a layout solver's widget (app.layout.LayoutMetrics.owner) points to;
// the first commit names it and calls nothing on it.
package app.layout;

public class AdmobManager {
}

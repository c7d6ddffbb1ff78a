// Stand-in for the repeated item message of ML Kit's barcode detection proto, which
// barcode.model.Detection's schema names and the first commit does not hold.
package barcode.model;

public final class DetectionItem {
    private DetectionItem() {}
}

// Stand-in for the office engine's EMF text base (the text a text-out record carries)
package unnamed;

public abstract class ShapeContent {
}

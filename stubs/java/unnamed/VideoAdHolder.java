// Stand-in for the ads SDK's holder of a loaded ad's video controller.
package unnamed;

public interface VideoAdHolder {
    VideoController getController();
}

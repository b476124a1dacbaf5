// Stand-in for the ads SDK's picture download that its dialog can cancel
package unnamed;

public interface DownloadController {
    void cancelDownload(String reason);
}

package app.download;

/** The downloads screen while it is shown: DownloadRunnable refreshes it as downloads progress. */
public interface DownloadListView {
}

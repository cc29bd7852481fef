package sort;

import java.util.Comparator;

import app.download.DownloadJob;

/** Orders the downloads list: running downloads first, by how far they are, finished ones last. */
public final class DownloadComparator implements Comparator<DownloadJob> {
    public final int kind;

    public DownloadComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(DownloadJob a, DownloadJob b) {
        // Sorts ascending by percent, so 20 comes before 75. Integer.compare gives the sign
        // without subtracting.
        return Integer.compare(a.getPercent(), b.getPercent());
    }
}

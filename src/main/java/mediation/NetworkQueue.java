package mediation;

import java.util.ArrayList;
import java.util.Random;

import app.mediation.NetworkConfig;
import app.mediation.SeriesRecord;

/**
 * The networks of a mediation series still to try. next() picks among the remaining entries with a
 * chance in proportion to their weights; entries of weight 0 come after, in series order.
 */
public final class NetworkQueue {
    public final ArrayList<NetworkConfig> entries = new ArrayList<>();
    public final ArrayList<Float> weights = new ArrayList<>();
    public final Random random = new Random();

    public final synchronized void setConfig(SeriesRecord seriesRecord) {
        entries.clear();
        weights.clear();
        // Entries beyond the weights list get weight 0, so they are tried only after the weighted
        // ones.
        for (int i = 0; i < seriesRecord.entries_.size(); i++) {
            entries.add((NetworkConfig) seriesRecord.entries_.get(i));
            weights.add(i < seriesRecord.weights_.size() ? seriesRecord.weights_.getFloat(i) : 0f);
        }
    }

    /** The next network to try, or null when none is left. */
    public final synchronized NetworkConfig next() {
        // Each call removes one entry, so a series of n networks gives n results and then null.
        if (entries.isEmpty()) {
            return null;
        }
        float total = 0f;
        for (float weight : weights) {
            // Negative weights count as 0.
            total += Math.max(0f, weight);
        }
        int index = 0;
        // With every weight at 0 the first entry is taken, which keeps series order.
        if (total > 0f) {
            // Example: weights {2, 0, 1} give total 3; a pick of 2.5 passes the first entry
            // (leaving 0.5) and stops at the third.
            float pick = random.nextFloat() * total;
            for (int i = 0; i < weights.size(); i++) {
                float weight = Math.max(0f, weights.get(i));
                if (weight > 0f) {
                    // Set before the test, so if rounding lets the pick pass every weight, the
                    // last weighted entry is taken.
                    index = i;
                    if (pick < weight) {
                        break;
                    }
                    pick -= weight;
                }
            }
        }
        // Weights and entries are removed at the same index, which keeps the two lists lined up.
        weights.remove(index);
        return entries.remove(index);
    }
}

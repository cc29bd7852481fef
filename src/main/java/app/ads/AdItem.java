package app.ads;

import app.bundle.Bundle2;
import app.bundle.Record;
import app.proto.FloatList;
import app.proto.IntList;

/**
 * One ad taken from parallel lists in a bundle at the same index.
 */
public final class AdItem {
    public final String category;
    public final String clickUrl;
    public final String imageUrl;
    public final String packageName;
    public final String ratingText;
    public final int ratingScore;
    public final boolean hasRating;
    public final String subtitle;
    public final String title;
    public final String trackingUrl;

    public AdItem(Bundle2 bundle2, int index) {
        Record record;
        // Title, subtitle, URLs and rating text must have an entry at this index, or get throws.
        this.title = (String) bundle2.titles.get(index);
        this.subtitle = (String) bundle2.subtitles.get(index);
        this.imageUrl = (String) bundle2.imageUrls.get(index);
        this.clickUrl = (String) bundle2.clickUrls.get(index);
        this.trackingUrl = (String) bundle2.trackingUrls.get(index);
        this.ratingText = (String) bundle2.ratingTexts.get(index);
        // A missing rating score falls back to 0 instead of throwing.
        this.ratingScore = bundle2.ratingScores.size() > index ? ((IntList) bundle2.ratingScores).getInt(index) : 0;
        this.hasRating = bundle2.hasRating;
        this.category = bundle2.category;
        // An empty record list uses the default record; a non-empty but shorter list still throws.
        if (bundle2.records.size() == 0) {
            record = Record.DEFAULT_INSTANCE;
        } else {
            record = (Record) bundle2.records.get(index);
        }
        this.packageName = record.packageName;
        if (bundle2.labels.size() > index) {
            bundle2.labels.get(index);
        }
        if (bundle2.weights.size() > index) {
            FloatList weights = (FloatList) bundle2.weights;
            weights.ensureIndex(index);
            float weight = weights.array[index];
        }
        if (bundle2.tags.size() > index) {
            bundle2.tags.get(index);
        }
        if (bundle2.notes.size() > index) {
            bundle2.notes.get(index);
        }
    }
}

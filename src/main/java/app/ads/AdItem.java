package app.ads;

import app.bundle.BannerResponse;
import app.bundle.OfferApp;
import com.google.protobuf.Internal.IntList;
import protobuf.FloatArrayList;

/**
 * One ad taken from parallel lists in a bundle at the same index.
 */
public final class AdItem {
    public final String clickUrl;
    public final String title;
    public final String iconUrl;
    public final String packageName;
    public final String ratingText;
    public final int ratingScore;
    public final boolean hasRating;
    public final String subtitle;
    public final String name;
    public final String trackingUrl;

    public AdItem(BannerResponse bundle2, int index) {
        OfferApp record;
        // Title, subtitle, URLs and rating text must have an entry at this index, or get throws.
        this.name = (String) bundle2.tags_.get(index);
        this.subtitle = (String) bundle2.labels_.get(index);
        this.iconUrl = (String) bundle2.notes_.get(index);
        this.title = (String) bundle2.titles_.get(index);
        this.trackingUrl = (String) bundle2.urls_.get(index);
        this.ratingText = (String) bundle2.emails_.get(index);
        // A missing rating score falls back to 0 instead of throwing.
        this.ratingScore = bundle2.codes_.size() > index ? ((IntList) bundle2.codes_).getInt(index) : 0;
        this.hasRating = bundle2.enabled_;
        this.clickUrl = bundle2.summary_;
        // An empty record list uses the default record; a non-empty but shorter list still throws.
        if (bundle2.records_.size() == 0) {
            record = OfferApp.DEFAULT_INSTANCE;
        } else {
            record = (OfferApp) bundle2.records_.get(index);
        }
        this.packageName = record.name_;
        if (bundle2.aliases_.size() > index) {
            bundle2.aliases_.get(index);
        }
        if (bundle2.scores_.size() > index) {
            FloatArrayList weights = (FloatArrayList) bundle2.scores_;
            weights.ensureIndexInRange(index);
            float weight = weights.array[index];
        }
        if (bundle2.keywords_.size() > index) {
            bundle2.keywords_.get(index);
        }
        if (bundle2.categories_.size() > index) {
            bundle2.categories_.get(index);
        }
    }
}

/*
 * Builds one ad entry from a protobuf banner response by reading position index out of its
 * parallel repeated fields. The lists tags_, labels_, notes_, titles_, urls_ and emails_ are read
 * without a size check, so index must be valid in each of them. codes_ is read only when it is
 * long enough. hasRating and clickUrl come from response-level fields that every item built from
 * the same response shares.
 */
package app.ads;

import app.bundle.BannerResponse;
import app.bundle.OfferApp;
import com.google.protobuf.Internal.IntList;
import protobuf.FloatArrayList;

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

    public AdItem(BannerResponse response, int index) {
        OfferApp record;
        this.name = (String) response.tags_.get(index);
        this.subtitle = (String) response.labels_.get(index);
        this.iconUrl = (String) response.notes_.get(index);
        this.title = (String) response.titles_.get(index);
        this.trackingUrl = (String) response.urls_.get(index);
        this.ratingText = (String) response.emails_.get(index);
        // A short codes_ list falls back to 0: with two codes and index 3, ratingScore becomes 0.
        this.ratingScore = response.codes_.size() > index ? ((IntList) response.codes_).getInt(index) : 0;
        this.hasRating = response.enabled_;
        this.clickUrl = response.summary_;
        // An empty records_ list makes packageName come from the default OfferApp instance,
        // whatever that holds; a non-empty list is indexed like the others.
        if (response.records_.size() == 0) {
            record = OfferApp.DEFAULT_INSTANCE;
        } else {
            record = (OfferApp) response.records_.get(index);
        }
        this.packageName = record.name_;
        if (response.aliases_.size() > index) {
            response.aliases_.get(index);
        }
        if (response.scores_.size() > index) {
            FloatArrayList weights = (FloatArrayList) response.scores_;
            weights.ensureIndexInRange(index);
            float weight = weights.array[index];
        }
        if (response.keywords_.size() > index) {
            response.keywords_.get(index);
        }
        if (response.categories_.size() > index) {
            response.categories_.get(index);
        }
    }
}

/*
 * Maps kind numbers 1 to 7 to the default instances of other message types. Every other kind,
 * including the 0 that NetworkConfig passes, maps to NetworkConfig's default instance.
 */
package app.mediation;

import protobuf.GeneratedMessageLite.Builder;
import protobuf.GeneratedMessageLite;

import app.bundle.AppAlert;
import app.bundle.BannerResponse;
import app.bundle.InterstitialEventConfigList;
import app.bundle.Setting;
import app.bundle.OfferApp;
import app.bundle.SettingsResponse;

// One builder class serves several message types; the kind selects the default instance it starts from.
public final class MessageBuilder
        extends Builder
{
    public MessageBuilder(int kind)
    {
        super(defaultInstanceFor(kind));
    }

    /**
     * The second argument is ignored; only the kind is forwarded.
     */
    public MessageBuilder(int kind, int unused) {
        this(kind);
    }

    /**
     * Runs before the super constructor, so it has to be static and cannot use instance state.
     */
    private static GeneratedMessageLite defaultInstanceFor(int kind)
    {
        switch (kind)
        {
            case 1:
                return SeriesRecord.DEFAULT_INSTANCE;
            case 2:
                return SettingsResponse.DEFAULT_INSTANCE;
            case 3:
                return Setting.defaultInstance;
            case 4:
                return BannerResponse.DEFAULT_INSTANCE;
            case 5:
                return OfferApp.DEFAULT_INSTANCE;
            case 6:
                return InterstitialEventConfigList.DEFAULT_INSTANCE;
            case 7:
                return AppAlert.defaultInstance;
            // Any kind outside 1 to 7, such as 0 or a negative number, ends here.
            default:
                return NetworkConfig.DEFAULT_INSTANCE;
        }
    }
}

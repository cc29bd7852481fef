/*
 * Writes client identity info into outgoing protobuf builders, with the kind choosing which
 * builders are handled. Kind 0 wraps the info in a new header and stores it in a mediation info or
 * mediation batch builder. Any other kind stores the info directly as the source of a batch or
 * media-info message. Builders of other types are left unchanged. Each write calls copyOnWrite
 * first and sets the field's presence bit, so the field reads as set.
 */
package app.ads;

import common.Updater;
import protobuf.GeneratedMessageLite;

public final class FieldUpdater extends Updater {

    public FieldUpdater(int kind) {
        // The base always gets 0; the chosen kind is held only in this class's kind field.
        super(0);
        this.kind = kind;
    }

    @Override
    public void update(GeneratedMessageLite.Builder builder, app.bundle.ClientInfo entry) {
        switch (kind) {
            case 0:
                if (builder instanceof app.mediation.MediationInfoBuilder) {
                    app.mediation.MediationInfoBuilder mediation = (app.mediation.MediationInfoBuilder) builder;
                    app.mediation.HeaderBuilder header = new app.mediation.HeaderBuilder();
                    // copyOnWrite must come before the direct writes to instance, so they land on
                    // the builder's own mutable message and not on a shared one.
                    header.copyOnWrite();
                    ((app.mediation.Header) header.instance).info_ = entry;
                    ((app.mediation.Header) header.instance).bitField |= 1;

                    // The header is built before being stored in the mediation message, with
                    // presence bit 1 marking it set.
                    mediation.copyOnWrite();
                    ((app.mediation.MediationInfo) mediation.instance).identity = (app.mediation.Header) header.build();
                    ((app.mediation.MediationInfo) mediation.instance).bitField0 |= 1;
                } else if (builder instanceof app.mediation.MediationBatchBuilder) {
                    app.mediation.MediationBatchBuilder bundle = (app.mediation.MediationBatchBuilder) builder;
                    app.mediation.HeaderBuilder header = new app.mediation.HeaderBuilder();
                    header.copyOnWrite();
                    ((app.mediation.Header) header.instance).info_ = entry;
                    ((app.mediation.Header) header.instance).bitField |= 1;

                    bundle.copyOnWrite();
                    ((app.mediation.MediationBatch) bundle.instance).header_ = (app.mediation.Header) header.build();
                    ((app.mediation.MediationBatch) bundle.instance).bitField |= 1;
                }
                break;
            default:
                // A batch is recognized by the builder's type, while media info is recognized by
                // the message the builder holds.
                if (builder instanceof app.bundle.BatchBuilder) {
                    app.bundle.BatchBuilder batch = (app.bundle.BatchBuilder) builder;
                    batch.copyOnWrite();
                    ((app.bundle.Batch) batch.instance).source_ = entry;
                    ((app.bundle.Batch) batch.instance).bitField |= 1;
                } else if (builder.instance instanceof app.bundle.MediaInfo) {
                    // The remote-settings request ("ai") carries the identity as its source too.
                    builder.copyOnWrite();
                    ((app.bundle.MediaInfo) builder.instance).source_ = entry;
                    ((app.bundle.MediaInfo) builder.instance).bitField0_ |= 1;
                }
                break;
        }
    }

    public final int kind;
}

/*
 * Builds Header messages, starting from the shared empty Header.DEFAULT_INSTANCE.
 */
package app.mediation;

import protobuf.GeneratedMessageLite.Builder;

public final class HeaderBuilder extends Builder {

    public HeaderBuilder() {
        super(Header.DEFAULT_INSTANCE);
    }
}

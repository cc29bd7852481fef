// Adapter: the protobuf-lite 3.0.1 runtime under the names the ad SDK uses; the static members of its
// CodedOutputStream that the ad SDK's prefs file writer reads (the logger).
package protobuf;

import java.util.logging.Logger;

public abstract class WriterBase {
    public static final Logger logger = Logger.getLogger(com.google.protobuf.CodedOutputStream.class.getName());
}

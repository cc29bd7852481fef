package app.ads;

import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import com.google.protobuf.MessageLite;

/**
 * Reads one stored message: a Base64 line (no wrap) parsed with the message's parser.
 */
public final class MessageCodec {
    private MessageCodec() {
    }

    /** The message in the line, or null when the line is empty, not Base64 or not a message. */
    public static MessageLite decode(Parser parser, String line) {
        // An empty line is read as nothing stored.
        if (line == null || line.isEmpty()) {
            return null;
        }
        try {
            return (MessageLite) parser.parseFrom(Base64.decode(line, Base64.NO_WRAP));
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            return null;
        }
    }
}

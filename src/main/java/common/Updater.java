package common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import app.bundle.ClientInfo;
import protobuf.GeneratedMessageLite.Builder;

/**
 * Stamps the client's identity (a ClientInfo) into the ad SDK's outgoing RPC messages: prepare
 * copies the message into its builder, lets the subclass set the identity (update) and builds it
 * again. The RPC clients (app.rpc.RpcClient.prepare) run every request through it.
 */
public abstract class Updater {
    /**
     * The identity every request carries; the SDK's start sets it (until then the empty entry). Its
     * fields' meaning is not recoverable from the renamed message, so nothing here fills them.
     */
    public static volatile ClientInfo identity = ClientInfo.DEFAULT_INSTANCE;

    /**
     * Nothing here reads base.
     */
    public final int base;

    public Updater(int base) {
        this.base = base;
    }

    /** Sets the entry into the message being built, when the builder is of a type this updater knows. */
    public abstract void update(Builder builder, ClientInfo entry);

    /** The message as sent for the action: a copy with the identity set. */
    public MessageLite prepare(MessageLite message, String action) {
        // toBuilder works on a copy, so the caller's message is left unchanged and only the
        // returned one carries the identity.
        Builder builder = (Builder) ((GeneratedMessageLite) message).toBuilder();
        // The volatile field is read once per call, so an identity set on another thread is seen
        // by the next request.
        update(builder, identity);
        return builder.build();
    }

    /**
     * Same result as prepare; the action does not change what is set.
     */
    public MessageLite process(MessageLite message, String action) {
        return prepare(message, action);
    }

    public MessageLite create(MessageLite message, String action) {
        return prepare(message, action);
    }
}

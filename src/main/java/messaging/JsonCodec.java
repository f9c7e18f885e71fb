package messaging;

/** Messages travel as Java objects, so the codec only names the channel's encoding. */
public final class JsonCodec {
    /**
     * It holds no state, so one shared instance serves every channel.
     */
    public static final JsonCodec INSTANCE = new JsonCodec();
}

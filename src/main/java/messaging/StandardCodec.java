package messaging;

/** Messages travel as Java objects, so the codec only names the channel's encoding. */
public final class StandardCodec {
    /**
     * It holds no state, so one shared instance serves every channel.
     */
    public static final StandardCodec INSTANCE = new StandardCodec();
}

/*
 * Registers encoders for LogRecord and LogEvent into the object encoder map of either a proto
 * builder or a JSON builder. Both go through the one register method, so the two formats use the
 * same field names and numbers. The synchronized ensureInitialized creates INSTANCE lazily and
 * only once. Neither configure method needs INSTANCE.
 */
package telemetry;

import app.bridge.GraphComponentState;

import encoding.MessageEncoder;
import encoding.ObjectEncoder;

import java.util.Map;

import json.JsonEncoderBuilder;

/**
 * Registers the log record's encoders. Field numbers: LogRecord 1 payload; LogEvent 1
 * standardSessionFactory, 2 basicSessionFactory. JSON uses the names.
 */
public final class EncoderRegistry {
    public static EncoderRegistry INSTANCE;

    public static synchronized void ensureInitialized() {
        if (INSTANCE == null) {
            INSTANCE = new EncoderRegistry();
        }
    }

    public void configure(ProtoEncoderBuilder builder) {
        register(builder.objectEncoders);
    }

    public void configure(JsonEncoderBuilder builder) {
        register(builder.objectEncoders);
    }

    private static void register(Map<Class<?>, ObjectEncoder> encoders) {
        // Replaces any encoder already mapped to LogRecord. ProtoWriter leaves a null payload out
        // of its output.
        encoders.put(LogRecord.class, (MessageEncoder) (obj, writer) -> writer.add("payload", 1, ((LogRecord) obj).payload));
        encoders.put(LogEvent.class, (MessageEncoder) (obj, writer) -> {
            // The LogEvent encoding comes entirely from its state's two session factory values.
            GraphComponentState state = ((LogEvent) obj).state;
            writer.add("standardSessionFactory", 1, state.standardSessionFactory);
            writer.add("basicSessionFactory", 2, state.basicSessionFactory);
        });
    }
}

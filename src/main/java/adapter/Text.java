package adapter;

public final class Text {
    // Example: concat("FlutterView with ID ", "not found", 5) gives "FlutterView with ID 5 not found".
    public static String concat(String prefix, String suffix, int value) {
        // Only the space before suffix is added; prefix must end with its own.
        return prefix + value + " " + suffix;
    }
}

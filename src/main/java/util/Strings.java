/*
 * Joins a prefix with an int or a string by plain concatenation.
 */
package util;

public final class Strings {
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatString(String prefix, String value) {
        return prefix + value;
    }
}

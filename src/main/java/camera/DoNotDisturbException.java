package camera;

/** Camera metadata cannot be read while Do Not Disturb mode is on. */
public final class DoNotDisturbException extends Exception {
}

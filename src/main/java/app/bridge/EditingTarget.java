/*
 * Immutable pair of an int id and a Flutter InputTargetType.
 */
package app.bridge;

public final class EditingTarget {
    public final int id;
    public final io.flutter.plugin.editing.InputTargetType type;

    public EditingTarget(int id, io.flutter.plugin.editing.InputTargetType type) {
        this.id = id;
        this.type = type;
    }
}

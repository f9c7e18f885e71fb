package app.bridge;

public final class EditingTarget {
    public final int id;
    public final io.flutter.plugin.editing.j_2 type;

    public EditingTarget(int id, io.flutter.plugin.editing.j_2 type) {
        this.id = id;
        this.type = type;
    }
}

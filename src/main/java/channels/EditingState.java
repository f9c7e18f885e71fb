package channels;

/** Text being edited; the composing region is composingStart..composingEnd, -1 for none. */
public final class EditingState {
    public final String text;
    public final int composingStart;
    public final int composingEnd;

    public EditingState(String text, int composingStart, int composingEnd) {
        this.text = text;
        this.composingStart = composingStart;
        // Indices are stored unchecked; callers keep them inside text, or set both to -1.
        this.composingEnd = composingEnd;
    }
}

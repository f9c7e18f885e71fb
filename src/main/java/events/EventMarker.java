package events;

public final class EventMarker {
    public static final EventMarker INSTANCE = new EventMarker();

    private EventMarker() {
    }
}

package app.bridge;

/** The per-graph component's state; the log encoder reuses it as the event it encodes. */
public final class GraphComponentState {
    /**
     * There is no constructor, so every field starts null until a caller sets it.
     */
    public Object parent;
    public Object config;
    public Object scopeProvider;
    public Object controllerProvider;
    public Object sessionFactoryProvider;
    public Object graphProvider;
    public Object basicSessionFactory;
    public Object highSpeedSessionFactory;
    public Object standardSessionFactory;
    public Object outputConfigSessionFactory;
    public Object extensionSessionFactory;
}

/*
 * Pairs a graph config with a graph id, both untyped and fixed once built.
 */
package config;

public final class CameraScopeConfig {
    public final Object graphConfig;
    public final Object graphId;

    public CameraScopeConfig(Object graphConfig, Object graphId) {
        this.graphConfig = graphConfig;
        this.graphId = graphId;
    }
}

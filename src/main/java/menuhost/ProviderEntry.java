/*
 * Wraps one MenuProvider in a final field set at construction.
 */
package menuhost;

public final class ProviderEntry {
    public final MenuProvider provider;

    public ProviderEntry(MenuProvider provider) {
        this.provider = provider;
    }
}

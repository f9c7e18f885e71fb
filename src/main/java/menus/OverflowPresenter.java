package menus;

/** Shows an ActionMenuView's overflow items; while they show, menu providers are not notified. */
public final class OverflowPresenter {
    public boolean overflowShowing;

    /**
     * Reports the flag as last assigned; it starts false.
     */
    public boolean isOverflowShowing() {
        return overflowShowing;
    }
}

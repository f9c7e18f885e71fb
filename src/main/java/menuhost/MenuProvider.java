package menuhost;

/** Menu items added by the screen that owns a toolbar. */
public interface MenuProvider {
    /**
     * Per OverflowPresenter, this is not called while the overflow items show.
     */
    void notifyMenuChanged();

    // Answers true when it handled the selected item, which ends the search.
    boolean handleItemSelected();
}

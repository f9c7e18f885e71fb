package menus;

/** Marks the handler an ActionMenuView hands selected items to (its payload: the Toolbar). */
public interface ItemClickHandler {
}

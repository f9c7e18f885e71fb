package menu;

/** A menu whose items changed or were selected; the callbacks only pass it along. */
public final class MenuModel {
}

package model;

/**
 * One entry of the player's menu row: its icon and its label (may be empty).
 */
public final class MenuItem {
    public final int icon;
    public final String title;

    public MenuItem(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}

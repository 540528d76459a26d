package safefunc;

/**
 * One row of the safety check: title, description and icon resource.
 */
public final class SafeFuncItem {

    public final String title;
    public final String desc;
    public final int icon;

    public SafeFuncItem(String title, String desc, int icon) {
        this.title = title;
        this.desc = desc;
        this.icon = icon;
    }
}

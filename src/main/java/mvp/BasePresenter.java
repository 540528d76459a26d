package mvp;

/**
 * Base of the screens' presenters; every caller passes its kind as the int.
 */
public class BasePresenter {

    public final int type;

    public BasePresenter(int type) {
        this.type = type;
    }
}

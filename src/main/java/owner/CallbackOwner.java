package owner;

/**
 * The owner a callback is bound to; it must not be null.
 */
public class CallbackOwner {
}

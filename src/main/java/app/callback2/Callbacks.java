package app.callback2;

/**
 * <p>一种统一的回调接口</p>
 *
 */
public interface Callbacks {

    /**
     * Both hooks default to no-ops, so implementers override only the one they need.
     */
    default void onStart() {
        // nothing to do here.
    }

    default void onStop() {
        // nothing to do here.
    }
}

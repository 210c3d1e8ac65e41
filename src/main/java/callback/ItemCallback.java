package callback;

/** Hands one list item to its owner. */
public interface ItemCallback<T> {
    void onItem(T item);
}

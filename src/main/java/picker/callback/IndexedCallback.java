/*
 * Generic callback receiving a value together with its index.
 */
package picker.callback;

public interface IndexedCallback<T> {
    void onIndexedValue(int index, T value);
}

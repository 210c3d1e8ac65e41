/*
 * Callback receiving a string value together with its index.
 */
package picker.callback;

public interface IndexedStringCallback {
    void onIndexedString(int index, String value);
}

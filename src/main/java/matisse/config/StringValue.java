/*
 * Immutable wrapper holding one string, fixed at construction; null is accepted.
 */
package matisse.config;

public final class StringValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}

/*
 * Interface adding a boolean consume callback to LayoutHost, restricted to library and subclass
 * callers.
 */
package db;

import androidx.annotation.RestrictTo;

public interface FlagConsumer extends LayoutHost {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean consume(boolean flag);
}

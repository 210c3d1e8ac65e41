package waterhandlers;

import io.reactivex.functions.Consumer;

/** Ignores the error: the calendar keeps its cached target. */
public final class ErrorHandlers implements Consumer<Throwable> {

    public static final ErrorHandlers INSTANCE = new ErrorHandlers();

    @Override
    public void accept(Throwable throwable) {
    }
}

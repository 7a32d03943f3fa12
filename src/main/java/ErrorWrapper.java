/**
 * Counts calls to wrapException, which either wraps a throwable together with context text or
 * extends the message of an existing wrapper.
 */
class ErrorWrapper extends Base64Codec {
    Object attachment;
    static int wrapCallCount;

    ErrorWrapper(int value) {
        super(value);
    }

    static final WrappedException wrapException(Throwable throwable, String context) {
        try {
            ++wrapCallCount;
        } catch (RuntimeException e) {
            throw e;
        }

        try {
            WrappedException wrapped;
            if (!(throwable instanceof WrappedException)) {
                wrapped = new WrappedException(throwable, context);
                if (!CipherBase.flipEnabled) {
                    return wrapped;
                }
            }

            // For a throwable that is already a WrappedException, the context is appended to its
            // message instead of nesting a new wrapper.
            wrapped = (WrappedException)throwable;
            wrapped.message += ' ' + context;
            return wrapped;

        } catch (RuntimeException e) {
            throw e;
        }

    }

}

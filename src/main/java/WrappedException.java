/**
 * Runtime exception holding its cause plus a separate, mutable message string.
 */
class WrappedException extends RuntimeException {
    String message;

    WrappedException(Throwable throwable, String message) {
        super(throwable);
        this.message = message;
    }
}

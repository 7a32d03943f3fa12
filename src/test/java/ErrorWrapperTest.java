/*
 * Checks that wrapException keeps a plain exception as the cause and stores the given text as the
 * message.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ErrorWrapperTest {

    @Test
    public void wrapsAPlainExceptionAndAppendsToAWrappedOne() {
        IllegalStateException cause = new IllegalStateException();
        WrappedException wrapped = ErrorWrapper.wrapException(cause, "first");
        assertSame(cause, wrapped.getCause());
        assertEquals("first", wrapped.message);

        // Rewrapping returns the same object instead of nesting a new wrapper.
        assertSame(wrapped, ErrorWrapper.wrapException(wrapped, "second"));
        assertEquals("first second", wrapped.message);
    }
}

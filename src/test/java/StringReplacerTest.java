/*
 * Checks that inserted text is not rescanned, so "a-a" becomes "aa-aa".
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringReplacerTest {

    @Test
    public void replacesEveryOccurrenceEvenWhenTheReplacementHoldsIt() {
        assertEquals("aa-aa", StringReplacer.replaceAll("a", (byte) 99, "a-a", "aa"));
    }
}

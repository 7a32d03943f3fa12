/**
 * Replaces every occurrence of find in source with replacement. It also holds sharedState, a
 * CipherState whose cipher slot is a one-character string decoded by this class's own XOR helpers.
 */
class StringReplacer extends ErrorWrapper {

    static CipherBase sharedState;
    Object tag;
    static int replaceCallCount;

    static {
        CipherState state = new CipherState(112);
        state.cipher = xorToString(toXorChars("("));
        sharedState = state;
    }

    static final String replaceAll(String find, byte guard, String source, String replacement) {

        try {
            ++replaceCallCount;
        } catch (RuntimeException e) {
            throw e;
        }

        int index = source.indexOf(find, 0);

        while(index != -1) {
            source = source.substring(0, index) + replacement + source.substring(find.length() + index);
            // Searching resumes after the inserted text, so a replacement that contains find is
            // not scanned again: find "a" with replacement "aa" turns "banana" into "baanaanaa".
            index = source.indexOf(find, index + replacement.length());

            try {
                // With flipEnabled set, only the first occurrence is replaced.
                if (CipherBase.flipEnabled) {
                    return source;
                }

                if (!CipherBase.flipEnabled) {
                    continue;
                }
            } catch (RuntimeException e) {
                throw e;
            }

            break;
        }

        if (guard <= 50) {
            replaceAll(null, (byte) -65, null, null);
        }

        return source;
    }

    StringReplacer(int value) {
        super(value);
    }

    private static char[] toXorChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] = (char)(chars[0] ^ 94);
        }

        return chars;
    }

    private static String xorToString(char[] chars) {
        for(int i = 0; i < chars.length; ++i) {
            // The key repeats every five characters as 71, 2, 82, 54, 94; these helpers are
            // separate from CipherBase's private ones of the same name.
            chars[i] = (char)(chars[i] ^ (i % 5 <= 3 ? (i % 5 <= 2 ? (i % 5 == 0 ? 71 : (i % 5 == 1 ? 2 : 82)) : 54) : 94));
        }

        return (new String(chars)).intern();
    }
}

/**
 * Decodes two single-character strings at class load and stores each in the cipher slot of a new
 * CipherState, exposed as primaryState and secondaryState.
 */
final class CipherStates {

    static int callCount;
    static CipherBase secondaryState;
    static CipherBase primaryState;

    static  {
        CipherState state = new CipherState(112);
        state.cipher = keyToString(toKeyChars("P"));
        primaryState = state;
        CipherState state2 = new CipherState(112);
        state2.cipher = keyToString(toKeyChars("S"));
        secondaryState = state2;
    }

    private static char[] toKeyChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] = (char)(chars[0] ^ 69);
        }

        return chars;
    }

    private static String keyToString(char[] chars) {
        for(int i = 0; i < chars.length; ++i) {
            // The XOR key repeats every five characters as 36, 91, 74, 14, 69.
            chars[i] = (char)(chars[i] ^ (i % 5 <= 2 ? (i % 5 == 0 ? 36 : (i % 5 == 1 ? 91 : 74)) : (i % 5 == 3 ? 14 : 69)));
        }

        // Interning makes equal decoded strings share one instance.
        return (new String(chars)).intern();
    }
}

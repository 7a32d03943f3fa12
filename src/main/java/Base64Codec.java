/**
 * Builds two 64-entry character tables once at class load. In both, indices 0–25 hold 'A'–'Z',
 * 26–51 hold 'a'–'z' and 52–61 hold '0'–'9', and only slots 62 and 63 differ between them. The
 * constructor just passes its value up to CipherState.
 */
class Base64Codec extends CipherState {

    Object payload;

    private static char[] alphabet;

    // Variant alphabet that uses '*' and '-' in place of '+' and '/'
    private static char[] alternateAlphabet = new char[64];

    static {
        // A–Z
        for (int i = 0; i < 26; i++) {
            alternateAlphabet[i] = (char) (65 + i);
        }

        // a–z = 97–122
        for (int i = 26; i < 52; i++) {
            // Index 27, for example, gives 27 - 26 + 97 = 98, which is 'b'.
            alternateAlphabet[i] = (char) (i - 26 + 97);
        }

        // 0-9 = 48–57
        for (int i = 52; i < 62; i++) {
            alternateAlphabet[i] = (char) (i - 52 + 48);
        }

        alternateAlphabet[63] = '-';

        alternateAlphabet[62] = '*';

    }

    static {
        alphabet = new char[64];

        // A–Z
        for (int i = 0; i < 26 ; ++i)
            alphabet[i] = (char) (i + 65);

        // a–z = 97–122
        for (int i = 26; i < 52; ++i)
            alphabet[i] = (char) (i - 26 + 97);

        // 0-9 = 48–57
       for (int i = 52; i < 62 ; ++i)
            alphabet[i] = (char) (i - 52 + 48);

        alphabet[63] = '/';

        alphabet[62] = '+';
    }

    Base64Codec(int value) {
        super(value);
    }

}

/**
 * Adds one untyped cipher slot, which initCipher fills with a Cipher.
 */
class CipherState extends CipherBase {
    Object cipher;
    CipherState(int value) {
        super(value);
    }
}

/*
 * Encrypts the first argument with a fresh random AES key and IV, decrypts it with the cipher that
 * CipherBase.initCipher leaves on a CipherState, and prints the plaintext. It then prints that
 * text with the second argument replaced by the third, and shows the message if initCipher with a
 * null key throws WrappedException.
 */
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class Example {

    public static void main(String[] args) throws Exception {
        // Fewer than three arguments throws ArrayIndexOutOfBoundsException here.
        String text = args[0];
        String find = args[1];
        String replacement = args[2];

        // Sixteen bytes make an AES-128 key and one block-sized CBC IV; initCipher must get this
        // same pair or decryption fails.
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        SecureRandom random = new SecureRandom();
        random.nextBytes(key);
        random.nextBytes(iv);

        Cipher encryptor = Cipher.getInstance("AES/CBC/PKCS5Padding");
        encryptor.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        // PKCS5 padding always adds 1 to 16 bytes, so 11 input bytes give 16 and 16 give 32.
        byte[] data = encryptor.doFinal(text.getBytes(StandardCharsets.UTF_8));

        CipherState state = (CipherState) CipherBase.initCipher(iv, key, 99, CipherStates.primaryState);
        String decrypted = new String(((Cipher) state.cipher).doFinal(data), StandardCharsets.UTF_8);
        System.out.println(decrypted);

        System.out.println(StringReplacer.replaceAll(find, (byte) 99, decrypted, replacement));

        try {
            CipherBase.initCipher(iv, null, 99, CipherStates.primaryState);
        } catch (WrappedException e) {
            // Any other exception type still propagates out of main.
            System.out.println(e.message);
        }
    }
}

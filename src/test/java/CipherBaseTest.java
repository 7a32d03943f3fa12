/*
 * Tests CipherBase.initCipher with a fixed key and IV. One case encrypts a known string with a JDK
 * AES/CBC/PKCS5Padding cipher and checks that the state's cipher decrypts it back. The other
 * passes a null key and checks the failure arrives as a WrappedException.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class CipherBaseTest {

    /**
     * Sixteen ASCII characters give 16 UTF-8 bytes, an AES-128 key; the IV must also be 16 bytes
     * for CBC.
     */
    private final byte[] key = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
    private final byte[] iv = "fedcba9876543210".getBytes(StandardCharsets.UTF_8);

    @Test
    public void setsUpADecryptingCipherOnTheState() throws Exception {
        Cipher encryptor = Cipher.getInstance("AES/CBC/PKCS5Padding");
        encryptor.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] data = encryptor.doFinal("pay 5 coins".getBytes(StandardCharsets.UTF_8));

        CipherState state = (CipherState) CipherBase.initCipher(iv, key, 99, CipherStates.primaryState);

        assertEquals("pay 5 coins", new String(((Cipher) state.cipher).doFinal(data), StandardCharsets.UTF_8));
    }

    @Test
    public void wrapsAFailureWithTheCallsArguments() throws Exception {
        try {
            CipherBase.initCipher(iv, null, 99, CipherStates.secondaryState);
            fail();
        } catch (WrappedException e) {
            // The original IllegalArgumentException must be kept as the cause rather than
            // replaced.
            assertTrue(e.getCause() instanceof IllegalArgumentException);
            // Only the third argument between commas is checked, not the whole message layout.
            assertTrue(e.message.contains(",99,"));
        }
    }
}

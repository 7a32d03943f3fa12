import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class CipherBase {

    public static boolean flipEnabled = false;
    static int callCount;
    private static final String[] stringTable = new String[] {
            xorToString(toXorChars("h'n8YY\f\u007f#Y\u0005'p9Hh'n8YYf")),
            xorToString(toXorChars("j\u000bM")),
            xorToString(toXorChars("j\u000bM\u007f\u007fi\r1\u0000wh\u001d+\u0000]O*w>[")),
            xorToString(toXorChars("P`0~A")),
            xorToString(toXorChars("E;r<"))};

    static final CipherBase initCipher(byte[] iv, byte[] key, int guard, CipherBase state) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        try {
            ++callCount;

            // Throws ArithmeticException when guard lies too close to 32
            int check = 88 / ((guard - 32) / 41);
            SecretKeySpec keySpec = new SecretKeySpec(key, stringTable[1]);
            ((CipherState)state).cipher = Cipher.getInstance(stringTable[2]);
            ((Cipher)((CipherState)state).cipher).init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));

        } catch (RuntimeException e) {
            StringBuilder builder;
            String ivText;
            describeIv: {
                try {
                    builder = new StringBuilder().append(stringTable[0]);
                    if (iv != null) {
                        ivText = stringTable[3];
                        break describeIv;
                    }
                } catch (RuntimeException rethrown) {
                    throw rethrown;
                }

                ivText = stringTable[4];
            }

            StringBuilder withIv;
            String keyText;
            describeKey: {
                try {
                    withIv = builder.append(ivText).append(',');
                    if (key != null) {
                        keyText = stringTable[3];
                        break describeKey;
                    }
                } catch (RuntimeException rethrown) {
                    throw rethrown;
                }

                keyText = stringTable[4];
            }

            StringBuilder withKey;
            String stateText;
            describeState: {
                try {
                    withKey = withIv.append(keyText).append(',').append(guard).append(',');
                    if (state != null) {
                        stateText = stringTable[3];
                        break describeState;
                    }
                } catch (RuntimeException rethrown) {
                    throw rethrown;
                }

                stateText = stringTable[4];
            }

            throw ErrorWrapper.wrapException(e, withKey.append(stateText).append(')').toString());
        }

        if (flipEnabled) {
            Rs2Applet.toggled = !Rs2Applet.toggled;
        }

        return state;
    }

    CipherBase(int value) {
    }

    private static char[] toXorChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] = (char)(chars[0] ^ 60);
        }

        return chars;
    }

    private static String xorToString(char[] chars) {
        for(int i = 0; i < chars.length; ++i) {
            chars[i] = (char)(chars[i] ^ (i % 5 <= 2 ? (i % 5 == 0 ? 43 : (i % 5 == 1 ? 78 : 30)) : (i % 5 == 3 ? 80 : 60)));
        }

        return (new String(chars)).intern();
    }
}

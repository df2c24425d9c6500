package ir.normebex.mpl.pecpayment.util;

import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * Encrypts card data for the gateway with its RSA key, which it sends as
 * &lt;RSAKeyValue&gt;&lt;Modulus&gt;base64&lt;/Modulus&gt;&lt;Exponent&gt;base64&lt;/Exponent&gt;&lt;/RSAKeyValue&gt;.
 */
public final class CryptoUtil {
    private static final Pattern ELEMENT = Pattern.compile("<(\\w+)>([^<]*)</\\1>");

    private CryptoUtil() {
    }

    /** The key's parts by element name (Modulus, Exponent). */
    public static AbstractMap<String, String> parsePublicKey(String key) {
        HashMap<String, String> parts = new HashMap<>();
        Matcher matcher = ELEMENT.matcher(key);
        while (matcher.find()) {
            parts.put(matcher.group(1), matcher.group(2).trim());
        }
        return parts;
    }

    /** The RSA key the gateway sent. */
    public static PublicKey parseRsaKeys(String key) {
        AbstractMap<String, String> parts = parsePublicKey(key);
        return publicKey(parts.get("Modulus"), parts.get("Exponent"));
    }

    /** The text encrypted with RSA (PKCS#1 v1.5) under the base64 modulus and exponent, in base64. */
    public static String encrypt(String text, String modulus, String exponent) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey(modulus, exponent));
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static PublicKey publicKey(String modulus, String exponent) {
        try {
            BigInteger n = new BigInteger(1, Base64.decode(modulus, Base64.DEFAULT));
            BigInteger e = new BigInteger(1, Base64.decode(exponent, Base64.DEFAULT));
            return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(n, e));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

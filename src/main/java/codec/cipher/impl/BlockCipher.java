package codec.cipher.impl;

/**
 * The string cipher of the PEC SDK: a Blowfish-shaped Feistel network on one 64-bit block held as four
 * chars, keyed by an 18-word P-array (16 rounds, then the two last words whiten the halves).
 */
public final class BlockCipher {

    private BlockCipher() {
    }

    /** Enciphers (encrypt) or deciphers (!encrypt) the block in place. */
    public static void transform(char[] block, int[] key, boolean encrypt) {
        int left = block[0] << 16 | block[1];
        int right = block[2] << 16 | block[3];
        for (int round = 0; round < 16; round++) {
            left ^= key[encrypt ? round : 17 - round];
            right ^= mix(left);
            int swap = left;
            left = right;
            right = swap;
        }
        int swap = left;
        left = right;
        right = swap;
        right ^= key[encrypt ? 16 : 1];
        left ^= key[encrypt ? 17 : 0];
        block[0] = (char) (left >>> 16);
        block[1] = (char) left;
        block[2] = (char) (right >>> 16);
        block[3] = (char) right;
    }

    // the round function: mixes the four bytes of a half
    private static int mix(int half) {
        int a = half >>> 24, b = half >>> 16 & 0xff, c = half >>> 8 & 0xff, d = half & 0xff;
        return ((a * 0x9e3779b1 + b) ^ (c * 0x85ebca6b)) + d * 0xc2b2ae35;
    }
}

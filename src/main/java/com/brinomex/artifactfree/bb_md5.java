/*
 * Computes the MD5 digest of a string as 32 lowercase hex characters. g_MD5 packs the characters
 * into 32-bit words, adds MD5 padding and the bit length, then runs four 16-step rounds for each
 * 64-byte block through g_MD5_FF, GG, HH and II. Those steps combine the selector functions
 * g_MD5_F to g_MD5_I with g_RotateLeft. g_WordToHex turns each of the four state words into
 * byte-reversed hex via g_DecToHex.
 */
package com.brinomex.artifactfree;

class bb_md5 {
    /**
     * Rotates the 32 bits left by shift: bits leaving the top come back at the bottom through the
     * right shift by 32 - shift.
     */
    public static int g_RotateLeft(int value, int shift) {
        return Extra.Lsl(value, shift) | Extra.Lsr(value, 32 - shift);
    }

    /**
     * One MD5 step: adds the round function, message word x and constant t to a, rotates by s and
     * adds b; GG, HH and II differ only in the function they use.
     */
    public static int g_MD5_FF(int a, int b, int c, int d, int x, int s, int t) {
        return g_RotateLeft(a + (g_MD5_F(b, c, d) + x + t), s) + b;
    }

    public static int g_MD5_GG(int a, int b, int c, int d, int x, int s, int t) {
        return g_RotateLeft(a + (g_MD5_G(b, c, d) + x + t), s) + b;
    }

    public static int g_MD5_HH(int a, int b, int c, int d, int x, int s, int t) {
        return g_RotateLeft(a + (g_MD5_H(b, c, d) + x + t), s) + b;
    }

    public static int g_MD5_II(int a, int b, int c, int d, int x, int s, int t) {
        return g_RotateLeft(a + (g_MD5_I(b, c, d) + x + t), s) + b;
    }

    /**
     * Emits eight hex digits, most significant nibble first; masking with 15 keeps the sign bits
     * of the arithmetic shift out, so -1 gives ffffffff and 255 gives 000000ff.
     */
    public static String g_DecToHex(int value) {
        String str = "";
        for (int digit = 0; digit < 8; digit++) {
            str = str + String.valueOf("0123456789abcdef".charAt((value >> (28 - (digit * 4))) & 15));
        }
        return str;
    }

    /**
     * Reverses the byte order so the digest reads low byte first: hex 12345678 from g_DecToHex
     * becomes 78563412.
     */
    public static String g_WordToHex(int value) {
        String hex = g_DecToHex(value);
        return bb_std_lang.slice(hex, 6, 8) + bb_std_lang.slice(hex, 4, 6) + bb_std_lang.slice(hex, 2, 4) + bb_std_lang.slice(hex, 0, 2);
    }

    public static String g_MD5(String text) {
        int length = text.length();
        // Rounds up to whole 16-word blocks with room for the padding byte and the 8-byte length:
        // 55 characters give (63 >> 6) + 1 = 1 block, while 56 give (64 >> 6) + 1 = 2 blocks.
        int wordCount = ((length + 8 >> 6) + 1) * 16;
        int[] words = new int[wordCount];
        int lastWord = wordCount - 1;
        for (int n = 0; n <= lastWord; n++) {
            words[n] = 0;
        }
        // Pack characters little-endian, four per word, then append the 0x80 padding byte
        int pos;
        for (pos = 0; pos <= length - 1; pos++) {
            // The character at pos goes into word pos / 4 at bit offset (pos % 4) * 8, so pos 5
            // lands in words[1] at bits 8 to 15.
            words[pos >> 2] |= text.charAt(pos) << (pos % 4 * 8);
        }
        // pos now equals length, so the padding byte sits right after the last character; an empty
        // string puts 128 in words[0].
        words[pos >> 2] |= 128 << (pos % 4 * 8);
        // The bit length goes into the second-to-last word, and the last word stays zero as its
        // high half.
        words[wordCount - 2] = length * 8;

        // MD5's standard initial state words, written as signed ints.
        int h0 = 1732584193;
        int h1 = -271733879;
        int h2 = -1732584194;
        int h3 = 271733878;
        // Each iteration processes one 64-byte block of 16 words, starting from the state left by
        // the previous block.
        for (int k = 0; k <= lastWord; k += 16) {
            int a = h0;
            int b = h1;
            int c = h2;
            int d = h3;

            // Round 1 applies F with shifts 7, 12, 17 and 22 to the words in order; later rounds
            // reorder the words.
            a = g_MD5_FF(a, b, c, d, words[k + 0], 7, -680876936);
            d = g_MD5_FF(d, a, b, c, words[k + 1], 12, -389564586);
            c = g_MD5_FF(c, d, a, b, words[k + 2], 17, 606105819);
            b = g_MD5_FF(b, c, d, a, words[k + 3], 22, -1044525330);
            a = g_MD5_FF(a, b, c, d, words[k + 4], 7, -176418897);
            d = g_MD5_FF(d, a, b, c, words[k + 5], 12, 1200080426);
            c = g_MD5_FF(c, d, a, b, words[k + 6], 17, -1473231341);
            b = g_MD5_FF(b, c, d, a, words[k + 7], 22, -45705983);
            a = g_MD5_FF(a, b, c, d, words[k + 8], 7, 1770035416);
            d = g_MD5_FF(d, a, b, c, words[k + 9], 12, -1958414417);
            c = g_MD5_FF(c, d, a, b, words[k + 10], 17, -42063);
            b = g_MD5_FF(b, c, d, a, words[k + 11], 22, -1990404162);
            a = g_MD5_FF(a, b, c, d, words[k + 12], 7, 1804603682);
            d = g_MD5_FF(d, a, b, c, words[k + 13], 12, -40341101);
            c = g_MD5_FF(c, d, a, b, words[k + 14], 17, -1502002290);
            b = g_MD5_FF(b, c, d, a, words[k + 15], 22, 1236535329);

            a = g_MD5_GG(a, b, c, d, words[k + 1], 5, -165796510);
            d = g_MD5_GG(d, a, b, c, words[k + 6], 9, -1069501632);
            c = g_MD5_GG(c, d, a, b, words[k + 11], 14, 643717713);
            b = g_MD5_GG(b, c, d, a, words[k + 0], 20, -373897302);
            a = g_MD5_GG(a, b, c, d, words[k + 5], 5, -701558691);
            d = g_MD5_GG(d, a, b, c, words[k + 10], 9, 38016083);
            c = g_MD5_GG(c, d, a, b, words[k + 15], 14, -660478335);
            b = g_MD5_GG(b, c, d, a, words[k + 4], 20, -405537848);
            a = g_MD5_GG(a, b, c, d, words[k + 9], 5, 568446438);
            d = g_MD5_GG(d, a, b, c, words[k + 14], 9, -1019803690);
            c = g_MD5_GG(c, d, a, b, words[k + 3], 14, -187363961);
            b = g_MD5_GG(b, c, d, a, words[k + 8], 20, 1163531501);
            a = g_MD5_GG(a, b, c, d, words[k + 13], 5, -1444681467);
            d = g_MD5_GG(d, a, b, c, words[k + 2], 9, -51403784);
            c = g_MD5_GG(c, d, a, b, words[k + 7], 14, 1735328473);
            b = g_MD5_GG(b, c, d, a, words[k + 12], 20, -1926607734);

            a = g_MD5_HH(a, b, c, d, words[k + 5], 4, -378558);
            d = g_MD5_HH(d, a, b, c, words[k + 8], 11, -2022574463);
            c = g_MD5_HH(c, d, a, b, words[k + 11], 16, 1839030562);
            b = g_MD5_HH(b, c, d, a, words[k + 14], 23, -35309556);
            a = g_MD5_HH(a, b, c, d, words[k + 1], 4, -1530992060);
            d = g_MD5_HH(d, a, b, c, words[k + 4], 11, 1272893353);
            c = g_MD5_HH(c, d, a, b, words[k + 7], 16, -155497632);
            b = g_MD5_HH(b, c, d, a, words[k + 10], 23, -1094730640);
            a = g_MD5_HH(a, b, c, d, words[k + 13], 4, 681279174);
            d = g_MD5_HH(d, a, b, c, words[k + 0], 11, -358537222);
            c = g_MD5_HH(c, d, a, b, words[k + 3], 16, -722521979);
            b = g_MD5_HH(b, c, d, a, words[k + 6], 23, 76029189);
            a = g_MD5_HH(a, b, c, d, words[k + 9], 4, -640364487);
            d = g_MD5_HH(d, a, b, c, words[k + 12], 11, -421815835);
            c = g_MD5_HH(c, d, a, b, words[k + 15], 16, 530742520);
            b = g_MD5_HH(b, c, d, a, words[k + 2], 23, -995338651);

            a = g_MD5_II(a, b, c, d, words[k + 0], 6, -198630844);
            d = g_MD5_II(d, a, b, c, words[k + 7], 10, 1126891415);
            c = g_MD5_II(c, d, a, b, words[k + 14], 15, -1416354905);
            b = g_MD5_II(b, c, d, a, words[k + 5], 21, -57434055);
            a = g_MD5_II(a, b, c, d, words[k + 12], 6, 1700485571);
            d = g_MD5_II(d, a, b, c, words[k + 3], 10, -1894986606);
            c = g_MD5_II(c, d, a, b, words[k + 10], 15, -1051523);
            b = g_MD5_II(b, c, d, a, words[k + 1], 21, -2054922799);
            a = g_MD5_II(a, b, c, d, words[k + 8], 6, 1873313359);
            d = g_MD5_II(d, a, b, c, words[k + 15], 10, -30611744);
            c = g_MD5_II(c, d, a, b, words[k + 6], 15, -1560198380);
            b = g_MD5_II(b, c, d, a, words[k + 13], 21, 1309151649);
            a = g_MD5_II(a, b, c, d, words[k + 4], 6, -145523070);
            d = g_MD5_II(d, a, b, c, words[k + 11], 10, -1120210379);
            c = g_MD5_II(c, d, a, b, words[k + 2], 15, 718787259);
            b = g_MD5_II(b, c, d, a, words[k + 9], 21, -343485551);

            // Adding the block result to the running state chains the blocks together; int
            // overflow wraps modulo 2^32, as MD5 requires.
            h0 += a;
            h1 += b;
            h2 += c;
            h3 += d;
        }
        // Joining h0 to h3 gives the 32-character digest.
        return g_WordToHex(h0) + g_WordToHex(h1) + g_WordToHex(h2) + g_WordToHex(h3);
    }

    /**
     * Takes the bits of y where x is 1 and the bits of z where x is 0.
     */
    public static int g_MD5_F(int x, int y, int z) {
        return (x & y) | (~x & z);
    }

    /**
     * Takes the bits of x where z is 1 and the bits of y where z is 0.
     */
    public static int g_MD5_G(int x, int y, int z) {
        return (x & z) | (y & (~z));
    }

    public static int g_MD5_H(int x, int y, int z) {
        return x ^ (y ^ z);
    }

    public static int g_MD5_I(int x, int y, int z) {
        return y ^ (x | (~z));
    }
}

/*
 * Small integer and float helpers for absolute value, clamping, maximum, minimum and sign; each
 * has an int version and a float version whose name ends in 2.
 */
package com.brinomex.artifactfree;

class bb_math {
    public static int g_Abs(int value) {
        if (value < 0) {
            return -value;
        }
        return value;
    }

    public static float g_Abs2(float value) {
        if (value >= 0.0f) {
            return value;
        }
        return -value;
    }

    /**
     * Returns low for values below low and high for values above high, testing low first; with low
     * > high, 15 clamped to (10, 0) gives 0 in both versions.
     */
    public static int g_Clamp(int value, int low, int high) {
        if (value >= low) {
            if (value <= high) {
                return value;
            }
            return high;
        }
        return low;
    }

    public static float g_Clamp2(float value, float low, float high) {
        if (value < low) {
            return low;
        }
        if (value > high) {
            return high;
        }
        return value;
    }

    public static int g_Max(int x, int y) {
        if (x > y) {
            return x;
        }
        return y;
    }

    /**
     * Returns y when the values are equal or either one is NaN, since the comparison is then
     * false.
     */
    public static float g_Max2(float x, float y) {
        if (x > y) {
            return x;
        }
        return y;
    }

    public static int g_Min(int x, int y) {
        if (x < y) {
            return x;
        }
        return y;
    }

    public static float g_Min2(float x, float y) {
        if (x < y) {
            return x;
        }
        return y;
    }

    public static int g_Sgn(int value) {
        if (value < 0) {
            return -1;
        }
        return value > 0 ? 1 : 0;
    }

    /**
     * Returns 0.0f for zero, negative zero and NaN, since neither comparison holds.
     */
    public static float g_Sgn2(float value) {
        if (value < 0.0f) {
            return -1.0f;
        }
        if (value > 0.0f) {
            return 1.0f;
        }
        return 0.0f;
    }
}

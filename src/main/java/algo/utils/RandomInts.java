/*
 * Static helpers that draw ranged integers and booleans from one shared Random.
 */
package algo.utils;

import java.util.Random;

public class RandomInts {

    private static Random random = new Random();

    public static int generate_random_int(int min, int max) {
        // Both bounds are inclusive, so min 1 and max 3 can return 1, 2 or 3.
        return random.nextInt((max - min) + 1) + min;
    }

    public static int generate_random_int_exclusive(int min, int max) {
        // Moves both bounds inward so the ends are excluded: min 1 and max 5 give values 2 to 4.
        min += 1; max -= 1;
        return random.nextInt((max - min) + 1) + min;
    }

    public static int get_random_int(int maxValue) {
        return random.nextInt(maxValue);
    }

    public static boolean get_random_bool() {
        return random.nextBoolean();
    }
}

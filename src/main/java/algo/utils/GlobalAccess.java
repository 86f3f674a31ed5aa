/*
 * Position i of each array is step i + 1. Position 9 is step 10, "3,20,000", "Three Lakh Twenty
 * Thousand", so the three arrays must keep the same length and order.
 */
package algo.utils;

/**
 * The 15-step prize ladder, lowest first; the three arrays run in parallel.
 */
public class GlobalAccess {

    public static final int[] INDICES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};

    /**
     * The amounts use Indian grouping by lakh and crore, and are meant for display.
     */
    public static final String[] AMOUNTS = {"1,000", "2,000", "3,000", "5,000", "10,000", "20,000", "40,000",
            "80,000", "1,60,000", "3,20,000", "6,40,000", "12,50,000", "25,00,000", "50,00,000", "1,00,00,000"};

    public static final String[] AMOUNT_IN_WORDS = {"One Thousand", "Two Thousand", "Three Thousand", "Five Thousand",
            "Ten Thousand", "Twenty Thousand", "Forty Thousand", "Eighty Thousand", "One Lakh Sixty Thousand",
            "Three Lakh Twenty Thousand", "Six Lakh Forty Thousand", "Twelve Lakh Fifty Thousand", "Twenty Five Lakh",
            "Fifty Lakh", "One Crore"};
}

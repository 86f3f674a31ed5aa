/*
 * Holds one rung of the prize ladder, set only by the constructor and never changed after. An
 * example is index 1 with "1,000" and "One Thousand", as at position 0 of GlobalAccess's arrays.
 */
package algo.model;

/**
 * One step of the prize ladder: its number, the amount in figures and the amount in words.
 */
public class MoneyModel {
    private int index;
    private String amount;
    private String amount_in_words;

    public MoneyModel(int index, String amount, String amount_in_words) {
        this.index = index;
        this.amount = amount;
        this.amount_in_words = amount_in_words;
    }

    public int getIndex() {
        return index;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmount_in_words() {
        return amount_in_words;
    }
}

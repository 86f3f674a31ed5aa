/*
 * Carries one question with its four option texts, the number of the right option and its level,
 * all read-only. It also has usedQuestion, which starts false and is the only value with a setter.
 */
package algo.api.apiservicesmodel;

/**
 * One multiple-choice question: answer is the right option, 1 to 4, and level_id its level, 1 to 5.
 */
public class Mcq {
    /**
     * These private fields have no setters, so reflection fills them under these exact names,
     * underscores included. The getters expose them under camel-case names.
     */
    private String question;
    private String op_a;
    private String op_b;
    private String op_c;
    private String op_d;
    private int answer;
    private int level_id;
    private boolean usedQuestion;
    public boolean is_correct;

    public String getQuestion() {
        return question;
    }

    public String getOpA() {
        return op_a;
    }

    public String getOpB() {
        return op_b;
    }

    public String getOpC() {
        return op_c;
    }

    public String getOpD() {
        return op_d;
    }

    public int getAnswer() {
        return answer;
    }

    public int getLevelId() {
        return level_id;
    }

    public boolean isUsedQuestion() {
        return usedQuestion;
    }

    public void setUsedQuestion(boolean usedQuestion) {
        this.usedQuestion = usedQuestion;
    }
}

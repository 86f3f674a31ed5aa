package algo.api.apiservicesmodel;

import java.util.List;

/**
 * The answer of GET /api/mcq/fetch/{language_id}: the questions of that language and a message.
 */
public class Question {
    private List<Mcq> mcq;
    private String msg;

    public List<Mcq> getMcq() {
        return mcq;
    }

    public String getMsg() {
        return msg;
    }
}

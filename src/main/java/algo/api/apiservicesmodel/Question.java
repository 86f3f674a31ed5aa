/*
 * Wraps one language's fetched questions; getMcq returns the stored list itself, not a copy.
 */
package algo.api.apiservicesmodel;

import java.util.List;

/**
 * The answer of GET /api/mcq/fetch/{language_id}: the questions of that language.
 */
public class Question {
    private List<Mcq> mcq;

    public List<Mcq> getMcq() {
        return mcq;
    }
}

/*
 * Holds the language list as read-only values. Each Item has a numeric id and a name to show, and
 * the id is the number passed as language_id when questions are fetched.
 */
package algo.api.apiservicesmodel;

import java.util.List;

/**
 * The answer of GET /api/language/all: the languages that questions are served in.
 */
public class Language {
    private List<Item> language;

    public List<Item> getLanguage() {
        return language;
    }

    public static class Item {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

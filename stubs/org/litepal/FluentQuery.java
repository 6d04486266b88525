// Stand-in for LitePal's FluentQuery (org.litepal), which no registry serves: holds the where
// clause and its values given to LitePal.where(...) and runs it on find(Class).
package org.litepal;

import java.util.Arrays;
import java.util.List;

/**
 * Only find exists here; LitePal's FluentQuery also offers order, limit and select.
 */
public class FluentQuery {
    private final String where;
    private final String[] args;

    FluentQuery(String[] conditions) {
        where = conditions[0];
        args = Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, where, args);
    }
}

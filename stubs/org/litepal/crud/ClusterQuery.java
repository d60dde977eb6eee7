// Stand-in for LitePal's ClusterQuery (org.litepal.android:core), not served by any registry here: a query
// built by DataSupport.where / select, run on the class's table by find(Class).
package org.litepal.crud;

import java.util.Arrays;
import java.util.List;

public class ClusterQuery {
    private String[] columns;
    private String[] conditions;
    private String limit;

    ClusterQuery() {
    }

    public ClusterQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public ClusterQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public ClusterQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String[] cols = null;
        if (columns != null && columns.length > 0) {
            cols = Arrays.copyOf(columns, columns.length + 1);
            cols[columns.length] = "id";
        }
        return DataSupport.read(DataSupport.db(modelClass).query(modelClass.getSimpleName(), cols,
                DataSupport.clause(conditions), DataSupport.args(conditions), null, null, null, limit), modelClass);
    }
}

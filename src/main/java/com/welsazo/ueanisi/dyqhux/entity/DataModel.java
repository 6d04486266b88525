/*
 * getData builds four new instances on each call and returns a fixed-size list, so adding or
 * removing throws.
 */
package com.welsazo.ueanisi.dyqhux.entity;

import java.util.Arrays;
import java.util.List;

/** A category of the discover tab's strip. */
public class DataModel {
    public String name;

    public DataModel(String name) {
        this.name = name;
    }

    public static List<DataModel> getData() {
        return Arrays.asList(new DataModel("推荐"), new DataModel("热门"),
                new DataModel("新书"), new DataModel("完结"));
    }
}

/*
 * A mutable static field with a getter; it reads "1" until changed.
 */
package com.welsazo.ueanisi.dyqhux.entity;

/** The channel id that the policy request sends. */
public class ChannelIdConfig {
    public static String value = "1";

    public static String getValue() {
        return value;
    }
}

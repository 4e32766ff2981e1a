package com.lt.plugin;

/**
 * Receives two results at once, such as the grants of two permissions asked together.
 */
public interface BiCallback<A, B> {
    /**
     * Both values arrive in one call, in the order they were asked for.
     */
    void onResult(A first, B second);
}

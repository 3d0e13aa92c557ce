/*
 * Reports one of two outcomes, success or failure, back to an ad request's caller.
 */
package com.galriro;

public interface CallBack {
    void onsuccess();
    void onfail();
}

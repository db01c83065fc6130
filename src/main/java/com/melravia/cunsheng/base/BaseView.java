/*
 * Failure callbacks that receive the failed request's url; one also receives a message.
 */
package com.melravia.cunsheng.base;

public interface BaseView<T> {

    void onFailure(String url);
    void onDataIsNotSuccessful(String url, String message);

}

/*
 * Pairs a string label with a value of any type. Both are fixed by the constructor, since there
 * are no setters.
 */
package com.melravia.cunsheng.bean;

/**
 * EventBus 事件：一条消息和它携带的数据
 */
public class MessageEvent<T> {
    private String message;
    private T data;

    public MessageEvent(String message, T data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

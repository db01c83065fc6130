package com.melravia.cunsheng.di;

/**
 * Marks an activity or fragment whose fields the app component fills before its onCreate body
 * runs. It has no members; the component looks an instance up by its class.
 */
public interface BindingHost {
}

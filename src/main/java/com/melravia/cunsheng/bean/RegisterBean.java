/*
 * Declares no fields or methods, so it carries no data.
 */
package com.melravia.cunsheng.bean;

public class RegisterBean {
}

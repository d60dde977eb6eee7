/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.jalrovan.wz.gppzt.bean;

public class ResponseData {
}

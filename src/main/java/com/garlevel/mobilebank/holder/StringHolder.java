/*
 * A mutable box for one string, which starts as null and is read and replaced through its getter
 * and setter.
 */
package com.garlevel.mobilebank.holder;

public class StringHolder {

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}

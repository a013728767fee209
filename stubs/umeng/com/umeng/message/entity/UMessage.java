// Stand-in for the push service's SDK (stubs/umeng), written from its callers.
package com.umeng.message.entity;

/** A pushed message. A non-null custom field makes it a custom message rather than a notification. */
public class UMessage {
	public int builder_id;
	public String title;
	public String text;
	public String custom;

	public UMessage() {
	}
}

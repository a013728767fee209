// Stand-in for the push service's SDK (stubs/umeng), written from its callers.
package com.umeng.message;

public interface IUmengUnregisterCallback {
	void onUnregistered(String registrationId);
}

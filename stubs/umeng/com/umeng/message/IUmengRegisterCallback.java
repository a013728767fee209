// Stand-in for the push service's SDK (stubs/umeng), written from its callers.
package com.umeng.message;

public interface IUmengRegisterCallback {
	void onRegistered(String registrationId);
}

/*
 * A broadcast receiver whose onReceive leaves the given context and intent untouched.
 */
package com.peldavex.lighttube;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyWidgetIntentReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
	}
}

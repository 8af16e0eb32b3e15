/*
 * Helpers for Android version checks and for looking up a system service and applying a function
 * to it. Any failure is logged and turned into null.
 */
package com.yandex.metrica.impl.telephony

import android.content.Context
import android.os.Build
import android.util.Log

object SystemServiceHelper {

    fun isApiLevelAtLeast(level: Int) = Build.VERSION.SDK_INT >= level

    fun <T> getSystemService(fetcher: (T) -> Any?, context: Context, serviceKey: String, action: String, serviceName: String) =
        try {
            (context.getSystemService(serviceKey) as T?)?.let(fetcher)
        } catch (e: Throwable) {
            // serviceName is the log tag and action is the message.
            Log.w(serviceName, action, e)
            null
        }
}

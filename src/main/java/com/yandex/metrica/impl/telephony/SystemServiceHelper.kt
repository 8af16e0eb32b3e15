package com.yandex.metrica.impl.telephony

import android.content.Context
import android.os.Build
import android.util.Log

object SystemServiceHelper {

    fun isApiLevelAtLeast(level: Int) = Build.VERSION.SDK_INT >= level

    fun <T> getSystemService(fetcher: (T) -> Any?, context: Context, serviceInstance: String, arg: String, serviceName: String) =
        try {
            (context.getSystemService(serviceInstance) as T?)?.let(fetcher)
        } catch (e: Throwable) {
            Log.w(serviceName, arg, e)
            null
        }
}

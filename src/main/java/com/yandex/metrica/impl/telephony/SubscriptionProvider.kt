/*
 * Reads the device's active SIM subscriptions from SubscriptionManager and maps each one into a
 * SimSubscription holding operator codes, a roaming flag and the carrier name. SystemServiceHelper
 * performs the service lookup and the API-level checks.
 */
package com.yandex.metrica.impl.telephony

import android.annotation.TargetApi
import android.content.Context
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import com.yandex.metrica.DoNotInline

@TargetApi(23)
@DoNotInline
object SubscriptionProvider {

    @JvmStatic
    fun getActiveSubscriptions(context: Context): List<SimSubscription> {
        val nullableSubscriptions = SystemServiceHelper.getSystemService(
            fetcher = { manager: SubscriptionManager -> manager.activeSubscriptionInfoList },
            context = context,
            serviceKey = Context.TELEPHONY_SUBSCRIPTION_SERVICE,
            action = "getting active subcription info list",
            serviceName = "SubscriptionManager",
        )

        @Suppress("UNCHECKED_CAST")
        val subscriptionInfoList = (nullableSubscriptions as? List<SubscriptionInfo>) ?: emptyList()

        // Output keeps the input order; below API 29 the deprecated mcc and mnc getters are read,
        // and roaming is true only when dataRoaming equals DATA_ROAMING_ENABLE.
        return subscriptionInfoList.map { subscription ->
            SimSubscription(
                mcc = if (SystemServiceHelper.isApiLevelAtLeast(29)) SubscriptionInfoCompat.getMcc(subscription) else @Suppress("DEPRECATION") subscription.mcc,
                mnc = if (SystemServiceHelper.isApiLevelAtLeast(29)) SubscriptionInfoCompat.getMnc(subscription) else @Suppress("DEPRECATION") subscription.mnc,
                isRoamingEnabled = subscription.dataRoaming == SubscriptionManager.DATA_ROAMING_ENABLE,
                carrierName = subscription.carrierName?.toString(),
            )
        }
    }
}

/**
 * Mobile codes and carrier name may be null; the roaming flag is always set.
 */
data class SimSubscription(val mcc: Int?, val mnc: Int?, val isRoamingEnabled: Boolean, val carrierName: String?)

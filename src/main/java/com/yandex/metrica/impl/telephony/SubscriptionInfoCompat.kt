/*
 * Reads a subscription's country and network codes as integers, or null when they are absent or
 * not numeric.
 */
package com.yandex.metrica.impl.telephony

import android.telephony.SubscriptionInfo

object SubscriptionInfoCompat {

    fun getMcc(subscription: SubscriptionInfo) = subscription.mccString?.toIntOrNull()

    /**
     * Leading zeros are lost, so "01" becomes 1.
     */
    fun getMnc(subscription: SubscriptionInfo) = subscription.mncString?.toIntOrNull()
}

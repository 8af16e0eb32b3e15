/*
 * Checks under Robolectric that SubscriptionProvider.getActiveSubscriptions maps each active
 * subscription to a SimSubscription, keeping their order.
 */
package com.yandex.metrica.impl.telephony

import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionProviderTest {

    @Test
    fun returnsActiveSubscriptions() {
        val context = RuntimeEnvironment.getApplication()
        // The shadow service supplies one fully filled subscription and one built with no fields
        // set.
        shadowOf(context.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfo.Builder().setMcc("250").setMnc("01").setDataRoaming(1).setCarrierName("A").build(),
            SubscriptionInfo.Builder().build(),
        )
        // Expected mapping: "250" to 250, "01" to 1, roaming flag 1 to true. The blank
        // subscription yields null codes, false and an empty name.
        assertEquals(
            listOf(SimSubscription(250, 1, true, "A"), SimSubscription(null, null, false, "")),
            SubscriptionProvider.getActiveSubscriptions(context),
        )
    }
}

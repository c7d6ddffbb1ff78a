/*
 * Checks that WiFi and product codes survive an encode and decode round trip with their CodeType
 * subclass intact. This includes a URL code stored as encoded JSON inside the product.
 */
package com.elnetra.featuremain.data

import com.elnetra.featuremain.data.ItemCode.ItemCodeCompanion.decode
import com.elnetra.featuremain.data.ItemCode.ItemCodeCompanion.encode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemCodeJsonTest {
    @Test
    fun twoKindsRoundTripThroughEncodedJson() {
        val wifi = ItemCode.WifiCode(CodeType.WIFI(), "WIFI:S:home;T:WPA;P:secret;;", 256, "note",
            true, 1_700_000_000_000, true, "home", "secret", 2)
        val url = ItemCode.UrlCode(CodeType.Youtube(), "https://youtube.com/x", 256, "", false,
            1_700_000_000_001, false, "x", "https://youtube.com/x")
        // jsonWeb holds the URL code already encoded, so its decode is checked separately below.
        val product = ItemCode.ProductCode(CodeType.PRODUCT(), "4006381333931", 32, "", false,
            1_700_000_000_002, true, "4006381333931", url.encode())

        val wifiBack = wifi.encode().decode()
        assertEquals(wifi, wifiBack)
        assertTrue(wifiBack is ItemCode.WifiCode && wifiBack.valueType is CodeType.WIFI)

        val productBack = product.encode().decode() as ItemCode.ProductCode
        assertEquals(product, productBack)
        assertEquals(url, productBack.jsonWeb.decode())
        // decode returns a nullable value, hence the non-null assertion.
        assertTrue(productBack.jsonWeb.decode()!!.valueType is CodeType.Youtube)
    }
}

/*
 * Saves one scanned URL code through the singleton component's repository under Robolectric, then
 * reads it back three ways: as the raw DAO row found by its raw value, as that row mapped back to
 * an ItemCode, and from the repository's flow after the DAO flips the favorite flag. The DAO and
 * the repository come from the same generated component, so a row saved by one must be visible to
 * the other.
 */
package com.elnetra.featuremain.local

import app.di.SingletonComponentImpl
import app.item.ItemCodeEntityToDataMapper
import com.elnetra.android.App
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemCodeDatabaseTest {
    @Test
    fun storesAScannedItemAndReadsItBackThroughTheDao() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.generatedComponent() as SingletonComponentImpl
        val dao = component.itemDaoProvider.get()
        // The mapper must rebuild an equal UrlCode, so every constructor value here, including the
        // empty strings and the long value, has to survive the round trip.
        val scanned = ItemCode.UrlCode(CodeType.URL(), "https://example.com", 256, "", false,
            1_700_000_000_000, true, "", "https://example.com")

        component.itemCodeRepositoryProvider.get().save(scanned)

        // The !! fails the test with a NullPointerException if save stored nothing under this raw
        // value.
        val row = dao.findByRawValue("https://example.com")!!
        // The type column holds the subtype's simple name.
        assertEquals("UrlCode", row.type)
        assertEquals(scanned, ItemCodeEntityToDataMapper().toItemCode(row))
        // Only the favorite flag changes. The flow's first emission must therefore be exactly the
        // scanned code copied with favorite = true, and nothing else.
        dao.updateFavorite("https://example.com", true)
        assertEquals(listOf(scanned.copy(favorite = true)),
            component.itemCodeRepositoryProvider.get().allFlow.first())
        component.itemCodeLocalDatabaseProvider.get().close()
    }
}

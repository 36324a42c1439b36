/*
 * Checks the service rows of BaseTwoWayPaginationAdapter and how they shift content positions.
 * With both loading progress rows on, the content sits between a newer progress row at the top and
 * an older progress row, followed by a trailing HOLDER_EMPTY row. Turning a progress row off moves
 * the content back. setData swaps the content list.
 */
package ru.gardetra.sbis.base_components.adapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Служебные элементы адаптера с двусторонней пагинацией и смещение позиций содержимого.
 */
@RunWith(RobolectricTestRunner::class)
class BaseTwoWayPaginationAdapterTest {

    /**
     * Non-null items get view type 1 so content rows differ from service rows; a null item falls
     * back to the base type.
     */
    private class Adapter : BaseTwoWayPaginationAdapter<String>() {
        override fun getItemType(item: String?): Int = if (item == null) super.getItemType(item) else 1
    }

    @Test
    fun `progress rows surround content and shift its positions`() {
        val adapter = Adapter()
        adapter.setContent(listOf("a", "b"), true)
        adapter.showNewerLoadingProgress(true)
        adapter.showOlderLoadingProgress(true)

        // 5 rows: 1 newer progress row, 2 items, 1 older progress row and 1 HOLDER_EMPTY row.
        assertEquals(5, adapter.itemCount)
        assertEquals(BaseTwoWayPaginationAdapter.HOLDER_PROGRESS, adapter.getItemViewType(0))
        assertEquals(1, adapter.getItemViewType(1))
        assertEquals("a", adapter.getItem(1))
        assertEquals("b", adapter.getItem(2))
        assertEquals(BaseTwoWayPaginationAdapter.HOLDER_PROGRESS, adapter.getItemViewType(3))
        assertEquals(BaseTwoWayPaginationAdapter.HOLDER_EMPTY, adapter.getItemViewType(4))
        // The progress row at 0 holds no item, so getItem gives null there.
        assertNull(adapter.getItem(0))

        // Hiding the top progress row removes one row of offset, so "a" goes from 1 back to 0.
        adapter.showNewerLoadingProgress(false)
        assertEquals("a", adapter.getItem(0))
    }

    @Test
    fun `setData replaces content and keeps matching rows`() {
        val adapter = Adapter()
        adapter.setData(listOf("a", "b"), 0)
        adapter.setData(listOf("b", "c"), 0)

        assertEquals(listOf("b", "c"), adapter.content)
        // 3 is the two items plus the one extra row that follows content, as HOLDER_EMPTY did in
        // the first test.
        assertEquals(3, adapter.itemCount)
    }
}

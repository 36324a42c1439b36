/*
 * Checks ViewModelAdapter in VIEW_MODEL_MERGE mode. A reloaded row that the checker calls the same
 * as a shown one is merged into the shown instance, and a row with a new id is added.
 */
package ru.gardetra.sbis.base_components.adapter.vmadapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * В режиме VIEW_MODEL_MERGE новая модель того же элемента вливается в уже показанную.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelAdapterTest {

    private class Row(val id: Int, var title: String)

    /**
     * Rows with equal ids are the same item; merge copies the new title into the instance already
     * shown.
     */
    private val checker = object : ItemChecker.ForViewModelMerge<Row>() {
        override fun areItemsTheSame(oldItem: Row, newItem: Row) = oldItem.id == newItem.id
        override fun merge(oldItem: Row, newItem: Row) {
            oldItem.title = newItem.title
        }
    }

    @Test
    fun `merge keeps shown view model and takes new data`() {
        val adapter = ViewModelAdapter(ViewModelAdapter.Mode.VIEW_MODEL_MERGE)
        adapter.cellMap[Row::class.java] = CellInfo(0, 0, checker)
        val shown = Row(1, "old")
        adapter.reload(listOf(shown))

        adapter.reload(listOf(Row(1, "new"), Row(2, "second")))

        assertEquals(2, adapter.itemCount)
        // Id 1 matched, so position 0 still holds the first instance, now with the new title; id 2
        // became a second row.
        assertSame(shown, adapter.getItem(0))
        assertEquals("new", shown.title)
    }
}

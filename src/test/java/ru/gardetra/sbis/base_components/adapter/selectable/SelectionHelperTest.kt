/*
 * Checks that SelectionHelper emits a selected item to its subscribers and tells an attached
 * adapter about each change as an (old, new) pair. Selection is matched through the helper's
 * comparator, and isItemSelected reports a match only when highlighting is on.
 */
package ru.gardetra.sbis.base_components.adapter.selectable

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Выбор элемента: подписчики получают его, подключённый адаптер подсвечивает его, пока выделение включено.
 */
class SelectionHelperTest {

    /**
     * Keeps the helper given to it and every (old, new) pair it is told about, so the test can
     * read the latest change.
     */
    private class Adapter : SelectableListAdapter<String> {
        var helper: SelectionHelper<String>? = null
        val changes = mutableListOf<Pair<String?, String?>>()
        override fun setSelectionHelper(selectionHelper: SelectionHelper<String>?) {
            helper = selectionHelper
        }

        override fun onSelectionChanged(oldItem: String?, newItem: String?) {
            changes += oldItem to newItem
        }
    }

    @Test
    fun `selected item is emitted and highlighted`() {
        // The comparator ignores case, so "a" matches the selected "A".
        val helper = SelectionHelper<String>(true) { first, second -> first.lowercase() == second.lowercase() }
        val adapter = Adapter()
        val emitted = helper.itemSelectionObservable.test()
        helper.attachAdapter(adapter, true)

        helper.selectItem("A")

        emitted.assertValue("A")
        assertEquals("A", helper.selectedItem)
        // "a" counts as selected because the comparator lowercases both sides.
        assertTrue(helper.isItemSelected("a"))
        assertEquals(null to "A", adapter.changes.last())

        helper.resetSelection()
        assertNull(helper.selectedItem)
        assertFalse(helper.isItemSelected("a"))
        // Resetting is reported as a change from "A" to null.
        assertEquals("A" to null, adapter.changes.last())
    }

    @Test
    fun `without highlighting nothing is marked selected`() {
        // Built and attached with false, so even a selected item is not reported as selected.
        val helper = SelectionHelper<String>(false)
        helper.attachAdapter(Adapter(), false)
        helper.selectItem("a")
        assertFalse(helper.isItemSelected("a"))
    }
}

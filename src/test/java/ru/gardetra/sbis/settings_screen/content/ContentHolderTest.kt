/*
 * Tests ContentHolder's grouping. One group tagged MAIN_SETTINGS holds a plain item and a
 * debug-tagged one. addToGroup then offers two more items for that tag, and
 * toSettingsScreenItemGroups flattens the holder into titled groups. The expectation shows that
 * the debug-tagged item is dropped when service items are skipped and that, of the added items,
 * only the one whose class is not yet in the group is kept.
 */
package ru.gardetra.sbis.settings_screen.content

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.GroupTag
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Правила [ContentHolder]: отладочные элементы отбрасываются по запросу, а в группу по тегу
 * добавляются только элементы новых типов.
 */
@RunWith(RobolectricTestRunner::class)
class ContentHolderTest {

    /**
     * Minimal Item whose group tag is set per instance; it is open so that OtherItem can give a
     * second runtime class.
     */
    private open class PlainItem(private val tag: GroupTag? = null) : Item {
        override val viewModel: ItemVM = ItemVMImpl()
        override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
            View(inflater.context)
        override fun groupTag(): GroupTag? = tag
        override fun onClick(resources: Resources, delegate: Delegate) = Unit
    }

    /**
     * Differs from PlainItem only by its class, which is what decides whether an added item counts
     * as a new type.
     */
    private class OtherItem : PlainItem()

    @Test
    fun `service items are skipped and tagged group takes only new item types`() {
        val main = PlainItem()
        val debug = PlainItem(GroupTag.DEBUG_SETTINGS)
        val other = OtherItem()
        val holder = ContentHolder().apply {
            add(Group(listOf(main, debug), header = "Title", tag = GroupTag.MAIN_SETTINGS))
            // The new PlainItem repeats a type already in the group and is expected to be left
            // out, while OtherItem is new and stays.
            addToGroup(GroupTag.MAIN_SETTINGS, listOf(PlainItem(), other))
        }

        val groups = holder.toSettingsScreenItemGroups(skipServiceItems = true)

        assertEquals(1, groups.size)
        assertEquals("Title", groups[0].title)
        /**
         * The original item comes first, then the added one; the debug item has vanished.
         */
        assertEquals(listOf(main, other), groups[0].items)
    }
}

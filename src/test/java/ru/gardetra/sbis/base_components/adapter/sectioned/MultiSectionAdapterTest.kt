/*
 * Checks how MultiSectionAdapter joins ListSection adapters into one list. Item counts add up,
 * each row's view type and item come from its own section, and localToGlobalPosition and
 * globalToLocalPosition add or subtract the section's start. A section is not shown while an
 * earlier section's controller reports knownTail false, and it appears once a notification arrives
 * after the tail becomes known. Inserts inside a section reach the list's observers shifted by the
 * section start. A visible range given to the list is split into local ranges for each section's
 * controller.
 */
package ru.gardetra.sbis.base_components.adapter.sectioned

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.base_components.adapter.sectioned.content.DefaultListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListItem
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.sectioned.content.globalToLocalPosition
import ru.gardetra.sbis.base_components.adapter.sectioned.content.localToGlobalPosition

/**
 * Список из секций: элементы секций идут подряд, позиции секций переводятся в позиции списка и обратно,
 * секция после незагруженной до конца секции не показывается, изменения секции приходят в список со сдвигом.
 */
@RunWith(RobolectricTestRunner::class)
class MultiSectionAdapterTest {

    private class Item(val name: String) : ListItem

    /**
     * Every row of one ItemsAdapter has the same view type, so the tests can tell which section a
     * global position falls in; getSectionItem gives null outside the list through getOrNull.
     */
    private class ItemsAdapter(val items: MutableList<Item>, private val viewType: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListSectionAdapter<Item> {
        override fun getSectionItem(position: Int): Item? = items.getOrNull(position)
        override fun getItemCount() = items.size
        override fun getItemViewType(position: Int) = viewType
        /**
         * Holders wrap a bare View and binding does nothing, because the tests only read counts,
         * types, items and positions.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    /**
     * The head is always known, the tail can be switched, and each visible range call is stored as
     * (first, last, direction).
     */
    private class PagedController : ListController {
        var tail = false
        val ranges = mutableListOf<Triple<Int, Int, Int>>()
        override fun knownHead() = true
        override fun knownTail() = tail
        override fun onVisibleRangeChanged(firstVisible: Int, lastVisible: Int, direction: Int) {
            ranges += Triple(firstVisible, lastVisible, direction)
        }
    }

    /**
     * Records inserted ranges and counts full onChanged calls, so a targeted insert can be told
     * apart from a full refresh.
     */
    private class Changes : RecyclerView.AdapterDataObserver() {
        val inserted = mutableListOf<Pair<Int, Int>>()
        var full = 0
        override fun onChanged() {
            full++
        }
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            inserted += positionStart to itemCount
        }
    }

    private fun items(vararg names: String) = names.map(::Item).toMutableList()

    @Test
    fun `sections follow each other and positions convert`() {
        val first = ListSection<Item, ListController, ItemsAdapter>(DefaultListController(), ItemsAdapter(items("a", "b"), 1))
        val second = ListSection<Item, ListController, ItemsAdapter>(DefaultListController(), ItemsAdapter(items("c", "d", "e"), 2))
        val adapter = MultiSectionAdapter<Item>()
        adapter.setSections(listOf(first, second))

        // 5 = 2 rows from the first section + 3 from the second.
        assertEquals(5, adapter.itemCount)
        assertEquals(1, adapter.getItemViewType(1))
        assertEquals(2, adapter.getItemViewType(2))
        // The second section starts at global 2, so global 2 is its first item "c".
        assertEquals("c", adapter.getSectionItem(2)?.name)
        // Local 1 plus the section start 2 gives global 3.
        assertEquals(3, second.localToGlobalPosition(1))
        assertEquals(0, second.globalToLocalPosition(2))
        // Global 1 belongs to the first section, so the second section has no local position for
        // it.
        assertEquals(RecyclerView.NO_POSITION, second.globalToLocalPosition(1))
        // The second argument is returned in place of NO_POSITION when the position lies outside
        // the section.
        assertEquals(7, second.globalToLocalPosition(1, 7))
    }

    @Test
    fun `section after one with unknown tail waits for it`() {
        val controller = PagedController()
        val paged = ItemsAdapter(items("a"), 1)
        val first = ListSection<Item, ListController, ItemsAdapter>(controller, paged)
        val footer = ListSection<Item, ListController, ItemsAdapter>(DefaultListController(), ItemsAdapter(items("f"), 2))
        val adapter = MultiSectionAdapter<Item>()
        adapter.setSections(listOf(first, footer))
        // Only the first section's single row counts while its tail is unknown, so the footer has
        // no global position.
        assertEquals(1, adapter.itemCount)
        assertEquals(RecyclerView.NO_POSITION, footer.localToGlobalPosition(0))

        // The tail flag is set before the insert is notified, so the count rebuilt on that
        // notification already sees a known tail.
        controller.tail = true
        paged.items += Item("b")
        paged.notifyItemInserted(1)

        // 3 = 2 rows of the paged section + 1 footer row at global 2.
        assertEquals(3, adapter.itemCount)
        assertEquals(2, footer.localToGlobalPosition(0))
    }

    @Test
    fun `section changes reach the list shifted by the section start`() {
        val header = ListSection<Item, ListController, ItemsAdapter>(DefaultListController(), ItemsAdapter(items("h"), 1))
        val body = ItemsAdapter(items("a", "b"), 2)
        val section = ListSection<Item, ListController, ItemsAdapter>(DefaultListController(), body)
        val adapter = MultiSectionAdapter<Item>()
        adapter.setSections(listOf(header, section))
        val changes = Changes()
        // The observer is registered after setSections, so it records only the later insert.
        adapter.registerAdapterDataObserver(changes)

        body.items.add(1, Item("x"))
        body.notifyItemInserted(1)

        // Local position 1 plus the header's 1 row gives global 2 with a count of 1; full stays 0,
        // so no full data change was sent.
        assertEquals(listOf(2 to 1), changes.inserted)
        assertEquals(0, changes.full)
    }

    @Test
    fun `visible range reaches section controllers in their positions`() {
        // The first controller's tail is known; otherwise the second section would be hidden and
        // get no range.
        val firstController = PagedController().apply { tail = true }
        val secondController = PagedController()
        val adapter = MultiSectionAdapter<Item>()
        adapter.setSections(
            listOf(
                ListSection<Item, ListController, ItemsAdapter>(firstController, ItemsAdapter(items("a", "b"), 1)),
                ListSection<Item, ListController, ItemsAdapter>(secondController, ItemsAdapter(items("c", "d", "e"), 2))
            )
        )

        // Global 1..3 with direction 5: the first section spans 0..1, so it gets local 1..1; the
        // second spans 2..4, so global 2..3 becomes local 0..1. The direction is passed on
        // unchanged.
        adapter.onVisibleRangeChanged(1, 3, 5)

        assertEquals(listOf(Triple(1, 1, 5)), firstController.ranges)
        assertEquals(listOf(Triple(0, 1, 5)), secondController.ranges)
    }
}

/*
 * Builds SbisList instances on the Robolectric application with TextView rows and checks the
 * load-more behaviour. When next-page progress is visible, the adapter gets a trailing
 * ProgressItem. No loadNext is sent while next loading is unavailable, while loadNext and
 * onScrolledToEnd do follow a layout of a short list. onInitialDataAdded is called only once.
 * layout() measures and lays out at 1000 pixels and idles the main looper, so queued end-of-list
 * checks run before the counts are read.
 */
package ru.gardetra.sbis.list.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.list.view.adapter.SbisAdapterApi
import ru.gardetra.sbis.list.view.calback.InitialDataAddListener
import ru.gardetra.sbis.list.view.calback.ListViewListener
import ru.gardetra.sbis.list.view.calback.LoadMoreCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.utils.Plain

/**
 * Индикатор загрузки в конце списка показывается по [SbisList.loadNextProgressIsVisible], а следующая страница
 * не запрашивается, пока [SbisList.loadNextAvailability] выключена. Запросы страниц доходят и до
 * [LoadMoreCallback], а о первых непустых данных [InitialDataAddListener] слышит один раз.
 */
@RunWith(RobolectricTestRunner::class)
class SbisListLoadMoreTest {

    private object TextHelper : ViewHolderHelper<String, RecyclerView.ViewHolder> {
        override fun createViewHolder(parentView: ViewGroup) = object : RecyclerView.ViewHolder(TextView(parentView.context)) {}
        override fun bindToViewHolder(data: String, viewHolder: RecyclerView.ViewHolder) = Unit
    }

    private class Listener : ListViewListener {
        var next = 0
        override fun loadNext() {
            next++
        }
        override fun loadPrevious() = Unit
    }

    private fun layout(list: SbisList) {
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec)
        list.layout(0, 0, 1000, 1000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `next page progress item follows the data`() {
        val list = SbisList(RuntimeEnvironment.getApplication())
        list.setListData(Plain(listOf(Item("a", TextHelper), Item("b", TextHelper))))
        // Progress visibility is switched on after the data is set and still adds the item behind
        // it.
        list.loadNextProgressIsVisible(true)

        val adapter = list.adapter!!
        assertEquals(3, adapter.itemCount)
        // Index 2 is the slot right after the two data items, which is why itemCount is 3.
        assertEquals("ProgressItem", (adapter as SbisAdapterApi).getItem(2)::class.simpleName)
    }

    @Test
    fun `next page is not requested while unavailable`() {
        val list = SbisList(RuntimeEnvironment.getApplication())
        val listener = Listener()
        list.setListViewListener(listener)
        // Availability is off before the data arrives, so the first layout, with the end of the
        // short list in view, must not call loadNext.
        list.loadNextAvailability(false)
        list.setListData(Plain(listOf(Item("a", TextHelper))))
        layout(list)
        assertEquals(0, listener.next)

        list.loadNextAvailability(true)
        // New data with availability back on, followed by another layout, yields exactly one
        // loadNext.
        list.setListData(Plain(listOf(Item("a", TextHelper), Item("b", TextHelper))))
        layout(list)
        assertEquals(1, listener.next)
    }

    @Test
    fun `load more callback gets the next page request`() {
        val list = SbisList(RuntimeEnvironment.getApplication())
        var ends = 0
        list.setLoadMoreCallback(object : LoadMoreCallback {
            override fun onScrolledToEnd() {
                ends++
            }
            override fun onScrolledToStart() = Unit
        })
        // Previous loading is turned off so that only the end-of-list request is counted. One item
        // and one layout give one onScrolledToEnd.
        list.loadPreviousAvailability(false)
        list.setListData(Plain(listOf(Item("a", TextHelper))))
        layout(list)
        assertEquals(1, ends)
    }

    @Test
    fun `initial data listener hears the first non-empty data only`() {
        val list = SbisList(RuntimeEnvironment.getApplication())
        var added = 0
        list.registerInitialDataAddListener(object : InitialDataAddListener {
            override fun onInitialDataAdded() {
                added++
            }
        })
        // An empty Plain does not count as initial data, so no call is made yet.
        list.setListData(Plain())
        assertEquals(0, added)

        list.setListData(Plain(listOf(Item("a", TextHelper))))
        // A second non-empty data set after the first does not notify again, which leaves the
        // count at 1.
        list.setListData(Plain(listOf(Item("a", TextHelper), Item("b", TextHelper))))
        assertEquals(1, added)
    }
}

/*
 * Binds an SbisList to a PublishSubject of data changes together with a factory for the first
 * item. The tests push SetItems changes and drain the main looper before each adapter count, so
 * posted updates are applied first. A first item whose class implements FirstItemHiddenWhenEmpty
 * adds nothing while the collection is empty and adds one once items arrive. A plain Item counts
 * from the moment of binding. TextHelper gives every row a bare TextView and binds nothing, so
 * only counts are checked.
 */
package ru.gardetra.sbis.crud3

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.crud3.view.FirstItemFactory
import ru.gardetra.sbis.crud3.view.FirstItemHiddenWhenEmpty
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Список показывает элементы коллекции после первого элемента; первый элемент
 * [FirstItemHiddenWhenEmpty] скрыт, пока элементов нет, а другой показан сразу, до данных.
 */
@RunWith(RobolectricTestRunner::class)
class ListComponentBindingTest {

    private object TextHelper : ViewHolderHelper<String, RecyclerView.ViewHolder> {
        override fun createViewHolder(parentView: ViewGroup) = object : RecyclerView.ViewHolder(TextView(parentView.context)) {}
        override fun bindToViewHolder(data: String, viewHolder: RecyclerView.ViewHolder) = Unit
    }

    /**
     * The marker interface is the only difference from the plain header item in the second test.
     */
    private class HeaderItem : Item<String, RecyclerView.ViewHolder>("header", TextHelper), FirstItemHiddenWhenEmpty

    @Test
    fun `first item is hidden until collection has items`() {
        val list = SbisList(RuntimeEnvironment.getApplication())
        // PublishSubject holds no value, so the list receives nothing until the first onNext.
        val changes = PublishSubject.create<DataChange<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>>>()
        // Each create call builds a new HeaderItem.
        val header = object : FirstItemFactory<HeaderItem> {
            override fun create() = ItemWithSection(item = HeaderItem())
        }
        list.subscribeToDataChange(changes, header)

        // An explicit empty set is pushed, so the hidden state is checked after data has arrived
        // and not only before.
        changes.onNext(SetItems(emptyList()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, list.adapter!!.itemCount)

        changes.onNext(SetItems(listOf(ItemWithSection(item = Item("a", TextHelper)), ItemWithSection(item = Item("b", TextHelper)))))
        shadowOf(Looper.getMainLooper()).idle()
        // Two items plus the now-shown header make 3.
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun `a first item that is no data shows before the collection's data, and the data goes under it`() {
        val list = SbisList(RuntimeEnvironment.getApplication())
        val changes = PublishSubject.create<DataChange<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>>>()
        val header = Item("header", TextHelper)
        list.subscribeToDataChange(changes, object : FirstItemFactory<Item<String, RecyclerView.ViewHolder>> {
            override fun create() = ItemWithSection(item = header)
        })
        // No change has been pushed yet, so the count of 1 is the header alone.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.adapter!!.itemCount)

        changes.onNext(SetItems(listOf(ItemWithSection(item = Item("a", TextHelper)))))
        shadowOf(Looper.getMainLooper()).idle()
        // One item under the header gives 2.
        assertEquals(2, list.adapter!!.itemCount)
    }
}

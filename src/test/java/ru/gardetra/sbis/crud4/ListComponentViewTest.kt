/*
 * Binds a ListComponentView to a view model from createListComponentViewViewModel, connects that
 * model to a FakeHierarchyCollection, and replays collection events through the observer it
 * attached. Each step idles the main looper before reading the adapter's itemCount, so work posted
 * there has run. The expected counts go from two items, to three once a next page is requested and
 * a throbber is added, to two with the stub view visible.
 */
package ru.gardetra.sbis.crud4

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.DirectionStatus
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Компонент списка показывает элементы коллекции, индикатор загрузки следующей страницы и заглушку.
 */
@RunWith(RobolectricTestRunner::class)
class ListComponentViewTest {

    /**
     * Builds a bare TextView holder and writes the string into it, which is enough for the adapter
     * to create and bind rows.
     */
    private object TextHelper : ViewHolderHelper<String, RecyclerView.ViewHolder> {
        override fun createViewHolder(parentView: ViewGroup) = object : RecyclerView.ViewHolder(TextView(parentView.context)) {}
        override fun bindToViewHolder(data: String, viewHolder: RecyclerView.ViewHolder) {
            (viewHolder.itemView as TextView).text = data
        }
    }

    /**
     * Maps each decorated record to an Item keyed by the record's identifier; origin!! throws for
     * a record without origin, and every record in this test has one.
     */
    private val mapper = object : ItemInSectionMapper<Decorated<TestModel, String>, Item<out Any, out RecyclerView.ViewHolder>, String> {
        override fun map(
            item: Decorated<TestModel, String>,
            actionDelegate: ItemActionDelegate<Decorated<TestModel, String>, String>
        ): Item<out Any, out RecyclerView.ViewHolder> = Item(item.origin!!.identifier, TextHelper)
    }

    @Test
    fun `list shows items, next page indicator and stub`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = createListComponentViewViewModel<
            ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, String, TestModel, PathModel<String, HashMap<String, String>>, String
        >(activity, lazy { mapper })
        val collection = FakeHierarchyCollection()
        viewModel.setCollection(collection)
        val view = ListComponentView(activity, isUsedSwipeRefreshLayout = false)
        activity.setContentView(view)
        view.bindViewModel(viewModel)
        // !! fails if binding and setCollection left no observer on the collection.
        val observer = collection.observer!!

        // The onEndUpdate that follows reports hasMoreForward = true, which lets the later
        // loadNext send a request.
        observer.onReset(arrayListOf(Decorated(origin = TestModel("a")), Decorated(origin = TestModel("b"))))
        observer.onEndUpdate(DirectionStatus(hasMoreForward = true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, view.list.adapter!!.itemCount)

        // loadNext is expected to record anchor 1 in the fake; the throbber added next gives the
        // third adapter row.
        viewModel.loadNext()
        observer.onAddThrobber(ViewPosition.IN_PLACE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1L), collection.nextRequests)
        assertEquals(3, view.list.adapter!!.itemCount)

        // After the no-data stub, the count returns to 2 and stubView must be visible.
        observer.onAddStub(StubType.NO_DATA_STUB, ViewPosition.IN_PLACE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, view.list.adapter!!.itemCount)
        assertTrue(view.stubView.isVisible)
    }
}

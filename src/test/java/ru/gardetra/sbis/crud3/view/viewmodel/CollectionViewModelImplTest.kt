/*
 * Drives CollectionViewModelImpl through FakeWrapper, which records each created collection and
 * every goNext anchor, and then plays observer events by hand. The test resets with a filter,
 * which must create exactly one collection. It then calls onReset and onAdd on the observer that
 * was set on that collection. Finally it checks the emitted DataChange list, the collectionData
 * snapshot and the anchors of next-page requests.
 */
package ru.gardetra.sbis.crud3.view.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.crud3.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.ItemInserted
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Коллекция над контроллером: события коллекции становятся изменениями списка, следующая страница
 * запрашивается один раз до прихода ответа.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionViewModelImplTest {

    /** Коллекция контроллера: наблюдатель и запросы страниц. */
    private class Collection {
        /**
         * Set by setObserver; the test calls its onReset and onAdd directly to play the
         * controller's part.
         */
        var observer: ObserverCallback<IndexedValue<String>, String>? = null
        /**
         * Anchors passed to goNext, in call order.
         */
        val nextRequests = mutableListOf<Long>()
    }

    /**
     * Maps the view model's calls onto Collection: the anchor is the position itself, items and
     * indices come from IndexedValue, and refresh, goPrev and dispose do nothing.
     */
    private class FakeWrapper : Wrapper<Collection, ObserverCallback<IndexedValue<String>, String>, String, Long, IndexedValue<String>, String> {
        val collections = mutableListOf<Collection>()
        override fun createEmptyFilter() = ""
        override fun createPaginationAnchor(position: Long, direction: DirectionType) = position
        override fun createCollection(params: String, paginationAnchor: Long) = Collection().also { collections += it }
        override fun setObserver(observer: ObserverCallback<IndexedValue<String>, String>, collection: Collection) {
            collection.observer = observer
        }
        override fun createCollectionObserver(observer: ObserverCallback<IndexedValue<String>, String>) = observer
        override fun refresh(collection: Collection) = Unit
        override fun goPrev(collection: Collection, position: Long) = Unit
        override fun goNext(collection: Collection, position: Long) {
            collection.nextRequests += position
        }
        override fun dispose(collection: Collection) = Unit
        override fun getItem(model: IndexedValue<String>) = model.value
        override fun getIndex(model: IndexedValue<String>) = model.index.toLong()
    }

    @Test
    fun `collection events become data changes and next page is asked once`() {
        val wrapper = FakeWrapper()
        val viewModel = CollectionViewModelImpl(lazy { wrapper }, lazy { DefaultStubViewContentFactory() }, 60, 20)
        val changes = mutableListOf<DataChange<String>>()
        viewModel.dataChange.subscribe { changes += it }

        viewModel.reset("filter")
        // single() fails unless reset created exactly one collection.
        val collection = wrapper.collections.single()
        collection.observer!!.onReset(listOf("a", "b"))
        viewModel.loadNext()
        // This second call comes before any reply, so the expected single anchor 1 shows the
        // request is not repeated while one is pending.
        viewModel.loadNext()
        assertEquals(listOf(1L), collection.nextRequests)

        // The reply adds "c" at index 2. After it, the expected changes are SetItems, then
        // ItemInserted carrying both the pair 2L to "c" and the full list.
        collection.observer!!.onAdd(listOf(IndexedValue(2, "c")))
        assertEquals(SetItems(listOf("a", "b")), changes[0])
        assertEquals(ItemInserted(listOf(2L to "c"), listOf("a", "b", "c")), changes[1])
        assertEquals(listOf("a", "b", "c"), viewModel.collectionData)

        // With the reply in, a new request goes out and carries anchor 2.
        viewModel.loadNext()
        assertEquals(listOf(1L, 2L), collection.nextRequests)
    }
}

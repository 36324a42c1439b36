/*
 * Connects CollectionViewModelImpl to a FakeHierarchyCollection and plays onReset and onEndUpdate
 * through the attached observer. The reset must yield exactly one SetItems. With hasMoreForward
 * true, two loadNext calls send a single request with anchor 1. After an update reporting
 * hasMoreForward false, loadNext sends nothing.
 */
package ru.gardetra.sbis.crud4.view.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.crud4.FakeHierarchyCollection
import ru.gardetra.sbis.crud4.TestModel
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.crud4.view.datachange.SetItems
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.DirectionStatus

/**
 * События иерархической коллекции становятся изменениями списка; следующая страница запрашивается один раз,
 * пока коллекция не закончила пачку изменений.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionViewModelImplTest {

    /**
     * Wraps a TestModel; because TestModel is a data class, two calls with the same id give
     * origins that compare equal.
     */
    private fun decorated(id: String) = Decorated<TestModel, String>(origin = TestModel(id))

    @Test
    fun `collection items are shown and next page is asked once per update`() {
        val viewModel = CollectionViewModelImpl<String, TestModel, Any, String>(lazy { DefaultStubViewContentFactory() }, 20)
        val changes = mutableListOf<DataChange<Decorated<TestModel, String>>>()
        viewModel.dataChange.subscribe { changes += it }
        val collection = FakeHierarchyCollection()

        viewModel.setCollection(collection)
        collection.observer!!.onReset(arrayListOf(decorated("a"), decorated("b")))
        collection.observer!!.onEndUpdate(DirectionStatus(hasMoreForward = true))
        viewModel.loadNext()
        // The second call must not add a request.
        viewModel.loadNext()

        assertEquals(SetItems(listOf(decorated("a"), decorated("b"))), changes.single())
        assertEquals(listOf(1L), collection.nextRequests)

        collection.observer!!.onEndUpdate(DirectionStatus(hasMoreForward = false))
        viewModel.loadNext()
        assertEquals(listOf(1L), collection.nextRequests)
    }
}

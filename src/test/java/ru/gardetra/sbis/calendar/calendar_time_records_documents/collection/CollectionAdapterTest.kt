package ru.gardetra.sbis.calendar.calendar_time_records_documents.collection

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.crud.durv_collection.PageListFilter

/**
 * Изменения коллекции документов учёта рабочего времени доходят до содержимого адаптера в том же виде,
 * в каком о них оповещается список.
 */
class CollectionAdapterTest {

    private class Adapter : CollectionAdapter<String, Int>() {
        override fun createDefaultFilter(): PageListFilter<Int> = throw UnsupportedOperationException()
    }

    /** Перемещение переносит элемент на новое место, как notifyItemMoved, а не меняет местами два элемента. */
    @Test
    fun `a move takes the item out and puts it in at the new position`() {
        val adapter = Adapter()
        adapter.setContent(listOf("A", "B", "C", "D"), false)
        val observer = AdapterCollectionObserver<String>()
        observer.adapter = adapter

        observer.onMove(listOf(0 to 2))

        assertEquals(listOf("B", "C", "A", "D"), adapter.content)
    }
}

/*
 * Checks that setDestinationsList adds its item decoration to the RecyclerView only once, however
 * many times the list is bound.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Список направлений командировки: повторная привязка того же списка не добавляет ещё один отступ.
 */
@RunWith(RobolectricTestRunner::class)
class BindingAdapterTest {

    @Test
    fun `binding the destinations again keeps one bottom gap`() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

        list.setDestinationsList(emptyList()) {}
        // A second bind of the same list. A decoration added on every call would raise the count
        // to 2.
        list.setDestinationsList(emptyList()) {}

        assertEquals(1, list.itemDecorationCount)
    }
}

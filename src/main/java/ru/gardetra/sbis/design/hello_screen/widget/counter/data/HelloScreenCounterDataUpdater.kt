/*
 * Turns a refreshed attribute store into counter data and stores it on the element. It returns
 * true only when the data differs from what the element already holds. Data errors leave the
 * element unchanged and report false.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter.data

import androidx.collection.MutableIntObjectMap
import ru.gardetra.sbis.design.hello_screen.widget.counter.HelloScreenCounterElement
import ru.gardetra.sbis.widget_player.converter.WidgetDataError
import ru.gardetra.sbis.widget_player.converter.WidgetElementUpdater
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.getNotNull

internal class HelloScreenCounterDataUpdater : WidgetElementUpdater<HelloScreenCounterElement> {

    override suspend fun onDataRefreshed(
        element: HelloScreenCounterElement,
        data: AttributesStore
    ): Boolean {
        val counterData = data.toCounterData()
        // Data class equality compares the maps, so an identical refresh returns false and the
        // element is left untouched.
        if (element.data != counterData) {
            element.data = counterData
            return true
        }
        return false
    }

    /**
     * Errors never change the element, so the result is always false.
     */
    override suspend fun onDataError(
        element: HelloScreenCounterElement,
        error: WidgetDataError
    ): Boolean = false

    private fun AttributesStore.toCounterData(): HelloScreenCounterData {
        // Presized to the key count, which bounds the number of entries.
        val counters = MutableIntObjectMap<HelloScreenCounter>(keySet().size)
        keySet().forEach {
            // Keys that aren't integers are skipped; keys "0", "1" and "title" yield entries for 0
            // and 1 only.
            it.toIntOrNull()?.let { index ->
                counters[index] = HelloScreenCounter(getNotNull(it))
            }
        }
        return HelloScreenCounterData(counters)
    }

}

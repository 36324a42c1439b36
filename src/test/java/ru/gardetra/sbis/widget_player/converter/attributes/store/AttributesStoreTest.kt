/*
 * Puts a json array of one object under "counters" in WidgetMapAttributes and reads it with
 * getAsJsonAttributesList. The single resulting store must give the title through getNotEmpty, the
 * number through getAsInt, and the nested action object as json through getAsJsonObject.
 */
package ru.gardetra.sbis.widget_player.converter.attributes.store

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetMapAttributes

/**
 * Правила [AttributesStore]: атрибут с json-массивом объектов читается как список наборов атрибутов,
 * вложенные объекты которых доступны как json.
 */
@RunWith(RobolectricTestRunner::class)
class AttributesStoreTest {

    @Test
    fun `json array attribute gives a store per object with nested objects kept as json`() {
        // A single-element array, whose object holds a string, a number and a two-level nested
        // object.
        val attributes = WidgetMapAttributes(
            "counters" to """[{"widgetTitle":"Задачи","count":3,"action":{"actionProps":{"link":"tasks"}}}]"""
        )

        // single fails unless the array gives exactly one attribute store.
        val counter = attributes.getAsJsonAttributesList("counters").single()

        assertEquals("Задачи", counter.getNotEmpty("widgetTitle"))
        // The count is a json number, not a string, and must still be read as 3.
        assertEquals(3, counter.getAsInt("count"))
        // The ?. calls turn a missing action into a null mismatch; the nested actionProps is read
        // with the plain json API.
        assertEquals("tasks", counter.getAsJsonObject("action")?.getJSONObject("actionProps")?.getString("link"))
    }
}

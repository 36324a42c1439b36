/*
 * Exercises a JsonViewModel built from a JSON string. It covers typed getters by key, a default
 * for a missing key, null for an empty string and nested objects through getAsViewModel. It also
 * covers the static forEach over an array, which stops once the callback returns false, and shows
 * that text which is not a JSON object yields a model with no keys.
 */
package ru.gardetra.sbis.common.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Правила [JsonViewModel]: поля модели уведомления читаются по ключам, вложенные модели и массивы перебираются.
 */
@RunWith(RobolectricTestRunner::class)
class JsonViewModelTest {

    private val model = JsonViewModel(
        """{"title":"Отчёт","empty":"","count":3,"money":12.5,"isHoliday":true,
           "attachments":{"count":2},"firstItems":[{"filename":"a.pdf"},{"filename":"b.doc"},{"filename":"c.txt"}]}"""
    )

    @Test
    fun `values are read by key with defaults`() {
        assertEquals("Отчёт", model.getAsString("title"))
        // The key exists but holds an empty string, which the non-empty getter turns into null.
        assertNull(model.getAsStringNonEmpty("empty"))
        assertEquals(3, model.getAsInt("count"))
        // A missing key gives back the default passed in.
        assertEquals(-1, model.getAsInt("absent", -1))
        assertEquals(12.5, model.getAsDouble("money"), 0.0)
        assertEquals(true, model.getAsBoolean("isHoliday"))
        assertFalse(model.contains("absent"))
        assertEquals(2, model.getAsViewModel("attachments")!!.getAsInt("count"))
    }

    @Test
    fun `forEach goes over array items until the action returns false`() {
        val names = mutableListOf<String?>()
        JsonViewModel.forEach(model, "firstItems") {
            names += it.getAsString("filename")
            // Returning false after the second item stops the walk, so c.txt is never visited.
            names.size < 2
        }
        assertEquals(listOf("a.pdf", "b.doc"), names)
    }

    @Test
    fun `text that is no JSON object gives an empty model`() {
        assertFalse(JsonViewModel("not json").contains("title"))
    }
}

/*
 * Checks that a BlockInputFilter with needBlockInput set rejects an appended character.
 */
package ru.gardetra.sbis.design.editingPanel.util

import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Фильтр блокировки ввода: пока ввод заблокирован, текст поля остаётся прежним.
 */
@RunWith(RobolectricTestRunner::class)
class BlockInputFilterTest {

    @Test
    fun `a character typed while input is blocked leaves the text as it was`() {
        val text = SpannableStringBuilder("title")
        // Filters on a SpannableStringBuilder run on append as well, so this exercises the filter
        // without a view.
        text.filters = arrayOf(BlockInputFilter().apply { needBlockInput = true })

        text.append("s")

        // The appended "s" is dropped and the text stays "title".
        assertEquals("title", text.toString())
    }
}

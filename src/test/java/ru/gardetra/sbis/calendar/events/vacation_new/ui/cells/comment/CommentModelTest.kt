package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.comment

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Комментарий в карточке отпуска: переход в режим только для чтения - изменение содержимого, и
 * поле перерисовывается.
 */
class CommentModelTest {

    @Test
    fun `a comment that becomes read-only has other content`() {
        val editable = CommentModel(comment = "Перенос по семейным обстоятельствам", readOnly = false)
        val readOnly = editable.copy(readOnly = true)

        assertTrue(editable.areTheSame(readOnly))
        assertFalse(editable.hasTheSameContent(readOnly))
    }
}

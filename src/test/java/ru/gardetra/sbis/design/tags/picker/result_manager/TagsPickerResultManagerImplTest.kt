/*
 * Drives one TagsPickerResultManagerImpl through a success and then a cancel, reading pickerResult
 * after each. The second check also shows that cancel replaces the earlier result rather than
 * keeping its tags.
 */
package ru.gardetra.sbis.design.tags.picker.result_manager

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.design.tags.picker.data.ResultState
import ru.gardetra.sbis.design.tags.picker.default_dependency.DefaultPickerTagItem
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Результат пикера тегов: применение публикует успешный результат с выбранными тегами,
 * отмена — отменённый результат.
 */
class TagsPickerResultManagerImplTest {

    @Test
    fun `применение отдаёт выбранные теги, отмена отдаёт отменённый результат`() {
        val manager = TagsPickerResultManagerImpl()
        val tag = TagData(UUID.randomUUID(), "Срочно")

        // The picker item wraps the tag, and the result is expected to unwrap it back to the same
        // TagData.
        manager.onSuccess(listOf(DefaultPickerTagItem(tag)))
        assertEquals(ResultState.SUCCESS, manager.pickerResult.state)
        assertEquals(listOf(tag), manager.pickerResult.tags)

        // Cancel after success switches the result to CANCELED with an empty tag list.
        manager.onCancel()
        assertEquals(ResultState.CANCELED, manager.pickerResult.state)
        assertEquals(emptyList<TagData>(), manager.pickerResult.tags)
    }
}

/*
 * Compares the texts that DiskAttachmentAction success and error messages resolve to with string
 * resources, which fixes the resource each action and count selects.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.action

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.disk.R

/**
 * Сообщения о действиях над файлами диска: удаление навсегда и восстановление говорят об одном
 * файле или о нескольких по их числу, остальные действия - своим текстом.
 */
@RunWith(RobolectricTestRunner::class)
class DiskAttachmentActionMessagesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Resolves the resource with the same application context that resolves the messages, so both
     * sides use one locale.
     */
    private fun text(id: Int) = context.getString(id)

    @Test
    fun `deleting and restoring speak of one file up to one and of several above`() {
        // Counts 1 and 3 pick the single and the mass success text. For errors, 0 already picks
        // the single text and 2 the mass one, so any count up to 1 means one file.
        assertEquals(text(R.string.docview_delete_permanently_success), DiskAttachmentAction.DELETE_PERMANENTLY.successMessage(1).getString(context))
        assertEquals(text(R.string.docview_delete_permanently_mass_success), DiskAttachmentAction.DELETE_PERMANENTLY.successMessage(3).getString(context))
        assertEquals(text(R.string.docview_restore_error), DiskAttachmentAction.RECOVER.errorMessage(0).getString(context))
        assertEquals(text(R.string.docview_restore_mass_error), DiskAttachmentAction.RECOVER.errorMessage(2).getString(context))
    }

    @Test
    fun `favourites have their own texts whatever the count`() {
        // Favourites ignore the count: 5 still gives the plain success text, and errorMessage is
        // called with no count at all.
        assertEquals(text(R.string.docview_add_to_favorite_success), DiskAttachmentAction.ADD_TO_FAVORITES.successMessage(5).getString(context))
        assertEquals(text(R.string.docview_delete_from_favorite_error), DiskAttachmentAction.DELETE_FROM_FAVORITES.errorMessage().getString(context))
    }
}

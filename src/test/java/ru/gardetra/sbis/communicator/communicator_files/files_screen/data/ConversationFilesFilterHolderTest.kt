/*
 * Tests ConversationFilesFilterHolder, which keeps the screen's category, folder and search text
 * and builds a ThemeAttachmentFilter for the theme each time it is invoked. The setters change the
 * held state. A filter built earlier keeps its values after later setter calls.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.data

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationFilesFilter
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentFilter
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentsFileFilter

/**
 * Фильтр файлов переписки: категория, папка и поиск экрана переходят в фильтр коллекции файлов темы.
 */
class ConversationFilesFilterHolderTest {

    private val themeId = UUID.randomUUID()
    /**
     * rowItemCount is passed into each built filter unchanged.
     */
    private val holder = ConversationFilesFilterHolder(themeId, rowItemCount = 4)

    @Test
    fun `category, folder and query go into the next filter built`() {
        val folder = UUID.randomUUID()
        // AudioVideo on the screen becomes MULTIMEDIA in the filter.
        holder.setFilters(ConversationInformationFilesFilter.AudioVideo)
        holder.setFolderId(folder)
        holder.setQuery("отчёт")

        // The filter is compared field by field, with the chosen category as a one-item list.
        assertEquals(
            ThemeAttachmentFilter(
                themeId = themeId,
                folderId = folder,
                searchQuery = "отчёт",
                rowItemCount = 4,
                filters = arrayListOf(ThemeAttachmentsFileFilter.MULTIMEDIA)
            ),
            holder()
        )
    }

    @Test
    fun `all categories filter by none, a closed folder clears the folder, earlier filters keep theirs`() {
        holder.setFilters(ConversationInformationFilesFilter.Images)
        holder.setFolderId(UUID.randomUUID())
        val before = holder()

        // AllCategories gives an empty filter list rather than listing every category.
        holder.setFilters(ConversationInformationFilesFilter.AllCategories)
        // setFolderId with no argument resets the folder to null.
        holder.setFolderId()
        val after = holder()

        // before was built while Images was selected, and it still holds IMAGES after the later
        // changes.
        assertEquals(arrayListOf(ThemeAttachmentsFileFilter.IMAGES), before.filters)
        assertEquals(emptyList<ThemeAttachmentsFileFilter>(), after.filters)
        assertNull(after.folderId)
    }
}

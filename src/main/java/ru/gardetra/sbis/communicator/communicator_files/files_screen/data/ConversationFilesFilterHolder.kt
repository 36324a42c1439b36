/*
 * Keeps the current search state for a conversation's attachments (query text, folder and category
 * filter) and builds a ThemeAttachmentFilter from it each time the holder is invoked as a
 * function. The theme id and row count are fixed at construction, while the setters may be called
 * in any order. Each invoke reads whatever values are set at that moment.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.data

import java.util.UUID

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationFilesFilter
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentFilter
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentsFileFilter

internal class ConversationFilesFilterHolder(private val themeId: UUID, private val rowItemCount: Int) :
    () -> ThemeAttachmentFilter {
    private var searchQuery: String = ""
    private var folderId: UUID? = null
    private var filters: ArrayList<ThemeAttachmentsFileFilter> = ArrayList()

    /**
     * Each concrete category maps to a one-element list, while AllCategories maps to an empty
     * list, so no category entry is sent.
     */
    private fun ConversationInformationFilesFilter.toThemeAttachmentsFileFilters(): ArrayList<ThemeAttachmentsFileFilter> {
        return when (this) {
            ConversationInformationFilesFilter.Images -> arrayListOf(ThemeAttachmentsFileFilter.IMAGES)
            ConversationInformationFilesFilter.Documents -> arrayListOf(ThemeAttachmentsFileFilter.DOCUMENTS)
            ConversationInformationFilesFilter.AudioVideo -> arrayListOf(ThemeAttachmentsFileFilter.MULTIMEDIA)
            ConversationInformationFilesFilter.AllCategories -> arrayListOf<ThemeAttachmentsFileFilter>()
        }.asArrayList()
    }

    fun setFilters(filterType: ConversationInformationFilesFilter) {
        filters = filterType.toThemeAttachmentsFileFilters()
    }

    /**
     * Calling this with no argument resets folderId to null.
     */
    fun setFolderId(id: UUID? = null) {
        folderId = id
    }

    fun setQuery(query: String) {
        searchQuery = query
    }

    /**
     * Each call creates a new filter for themeId and copies in the holder's row count, query,
     * folder and filter list as they stand at call time.
     */
    override fun invoke(): ThemeAttachmentFilter = ThemeAttachmentFilter(themeId).apply {
        this.rowItemCount = this@ConversationFilesFilterHolder.rowItemCount
        this.searchQuery = this@ConversationFilesFilterHolder.searchQuery
        this.folderId = this@ConversationFilesFilterHolder.folderId
        this.filters = this@ConversationFilesFilterHolder.filters
    }
}

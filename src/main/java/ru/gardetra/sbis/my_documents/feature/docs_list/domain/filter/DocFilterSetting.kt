/*
 * Holds the document list's filter state (folder, search text and global document type) and turns
 * it into a MyDocumentsFilter for each requested page. Each setter stores its value, recomputes
 * lastChanged and emits on changeQuery. applyChanges also emits the new params on
 * changeFilterSubject. lastChanged records which of filter, search field or folder was changed
 * most recently while still differing from its default. It falls back to another non-default one,
 * or to null when none differ.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.domain.filter

import ru.gardetra.sbis.motivation.feature.common.ChangedQuery
import ru.gardetra.sbis.motivation.feature.common.FilterStubHelper
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.DocFiltersType
import ru.gardetra.sbis.mydoc.generated.DocGroup
import ru.gardetra.sbis.mydoc.generated.MyDocumentsFilter

/**
 * These defaults are what the isChanged checks compare against. defaultExtensiveType starts as
 * defaultGlobalType, which is ALL.
 */
data class DocFilterSetting(
        private val defaultTextSearch: String = "",
        private val defaultExtensiveType: DocFiltersType = defaultGlobalType
    ) : DocsFilterProvider, FilterStubHelper {

    var folder: DocGroup? = null
    override var lastChanged: ChangedQuery? = null
    var textSearch: String = defaultTextSearch
    private var globalType: DocFiltersType = defaultExtensiveType

    val changeFilterSubject: PublishSubject<ChangedFilterParams> = PublishSubject.create()
    val changeQuery: PublishSubject<Unit> = PublishSubject.create()

    //В случае, если всех фильтров нет или выставлены по умолчанию фильтру "Последнее измененное" не ставится значение
    private fun setValueLastChanged(query: ChangedQuery) {
        // Example: clearing the search with setSearchText("") while a folder is set and the type
        // is default yields FOLDER. If nothing differs from its default, the result is null.
        lastChanged = when (query) {
            ChangedQuery.FILTER -> {
                when {
                    isChangedFilter() -> query
                    isChangedSearchInput() -> ChangedQuery.SEARCH_FIELD
                    isChangedFolder() -> ChangedQuery.FOLDER
                    else -> null
                }
            }
            ChangedQuery.SEARCH_FIELD -> {
                when {
                    isChangedSearchInput() -> query
                    isChangedFilter() -> ChangedQuery.FILTER
                    isChangedFolder() -> ChangedQuery.FOLDER
                    else -> null
                }
            }
            ChangedQuery.FOLDER -> {
                when {
                    isChangedFolder() -> query
                    isChangedSearchInput() -> ChangedQuery.SEARCH_FIELD
                    isChangedFilter() -> ChangedQuery.FILTER
                    else -> null
                }
            }
        }
    }

    /**
     * Assigns the type before setValueLastChanged so isChangedFilter sees the new value.
     * Subscribers to either subject are notified only after the state is updated.
     */
    fun applyChanges(params: ChangedFilterParams) {
        globalType = params.globalType
        setValueLastChanged(ChangedQuery.FILTER)
        changeFilterSubject.onNext(params)
        changeQuery.onNext(Unit)
    }

    /** @SelfDocumented */
    override fun createFilterForController(
        currentDocumentId: Long?,
        page: Int
    ): MyDocumentsFilter {
        // An empty search text is sent as null. The folder is sent as its id, or as null when no
        // folder is chosen.
        return MyDocumentsFilter(
            page,
            currentDocumentId,
            textSearch.ifEmpty { null },
            folder?.id
        )
    }

    /** @SelfDocumented */
    fun getCurrentFilters() = ChangedFilterParams(globalType)

    /** @SelfDocumented */
    override fun isChangedFilter(): Boolean {
        return globalType != defaultExtensiveType
    }

    /** @SelfDocumented */
    override fun isChangedFolder(): Boolean {
        return folder != null
    }

    /** @SelfDocumented */
    override fun isChangedSearchInput(): Boolean {
        return textSearch.isNotEmpty()
    }

    /** @SelfDocumented */
    fun listNamesEventTypes(): List<String> =
        listOf(globalType.name)

    /** @SelfDocumented */
    fun setCurrentFolder(folder: DocGroup?) {
        this.folder = folder
        setValueLastChanged(ChangedQuery.FOLDER)
        changeQuery.onNext(Unit)
    }

    /** @SelfDocumented */
    fun setSearchText(textSearch: String) {
        // Any string is accepted. An empty one counts as no search input and is sent as null.
        this.textSearch = textSearch
        setValueLastChanged(ChangedQuery.SEARCH_FIELD)
        changeQuery.onNext(Unit)
    }

    companion object {
        val defaultGlobalType: DocFiltersType
            get() = DocFiltersType.ALL

    }
}

package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter

import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.piv_document.generated.SearchFilterFunds
import ru.gardetra.sbis.piv_document.generated.SearchFilterTypes

/**
 * Класс предназначен для хранения фонда и группы,
 * а также связанную работу с фильтрами ПИВ и фонда.
 */
@SuppressWarnings("checkstyle:MagicNumber")
internal data class FundsFilterSetting(
    private val defaultTextSearch: String = "",
    private val defaultExtensiveType: FiltersType = defaultGlobalType
) : PivAndFundsFilterProvider, FilterStubHelper {

    /**
     * Тип события
     *
     * @property [changeFilterSubject] событие фильтр изменен
     * @property [fundKindId] идентификатор вида фонда
     * @property [personId] идентификатор персоны
     * @property [folder] папка с фондом
     * @property [globalType] тип фильтра
     * @property [controllerFilters] фильтры
     * @property [textSearch] текст поиска
     */
    val changeFilterSubject: PublishSubject<ChangedFilterParams> = PublishSubject.create()
    val changeQuery: PublishSubject<Unit> = PublishSubject.create()
    var fundKindId = 0L
    var personId: Long? = null
    var uuid: UUID? = null
    override var lastChanged: ChangedQuery? = null
    private var folder: PivFundFolder? = null
    private var globalType: FiltersType = defaultExtensiveType
    /**
     * A single instance that both create methods modify and return, so every caller shares it and
     * sees later changes.
     */
    private val controllerFilters: ControllerFilters = ControllerFilters()
    var textSearch: String = defaultTextSearch

    override fun createFilterForFund(): ControllerFilters {
        controllerFilters.fundListFilter.kindId = fundKindId
        controllerFilters.fundListFilter.searchSpecs =
            SearchFilterFunds(folder?.fundParentId, textSearch.ifEmpty { null })
        return controllerFilters
    }

    override fun createFilterForPivType(): ControllerFilters {
        controllerFilters.pivTypeFilter.personId = personId
        controllerFilters.pivTypeFilter.searchSpecs =
            SearchFilterTypes(folder?.folderId, textSearch.ifEmpty { null })
        return controllerFilters
    }

    private fun setValueLastChanged(query: ChangedQuery) {
        // The requested kind wins if it is still set; otherwise the other kinds are checked in a
        // fixed order. For example, clearing the search while a folder is selected yields FOLDER.
        // Null means nothing differs from the defaults.
        val changeStatus: ChangedQuery? = when (query) {
            ChangedQuery.FILTER -> when {
                isChangedFilter() -> query
                isChangedSearchInput() -> ChangedQuery.SEARCH_FIELD
                isChangedFolder() -> ChangedQuery.FOLDER
                else -> null
            }
            ChangedQuery.SEARCH_FIELD -> when {
                isChangedSearchInput() -> query
                isChangedFilter() -> ChangedQuery.FILTER
                isChangedFolder() -> ChangedQuery.FOLDER
                else -> null
            }
            ChangedQuery.FOLDER -> when {
                isChangedFolder() -> query
                isChangedSearchInput() -> ChangedQuery.SEARCH_FIELD
                isChangedFilter() -> ChangedQuery.FILTER
                else -> null
            }
        }
        this.lastChanged = changeStatus
    }

    override fun isChangedFilter(): Boolean {
        return globalType != defaultExtensiveType
    }

    override fun isChangedFolder(): Boolean {
        // Any folder counts as a change, even one whose ids are null.
        return folder != null
    }

    override fun isChangedSearchInput(): Boolean {
        return textSearch.isNotEmpty()
    }

    /**
     * @return имена типов событий текущего фильтра.
     */
    fun listNamesEventTypes(): List<String> {
        return listOf(globalType.name)
    }

    /**
     * Назначает объект папки фонда, который несёт в себе информацию о папке
     *
     * @param folderData информация о папке
     */
    fun setCurrentFolder(folderData: PivFundFolder?) {
        folder = folderData
        // lastChanged is updated before changeQuery emits, so subscribers already read the new
        // state.
        setValueLastChanged(ChangedQuery.FOLDER)
        changeQuery.onNext(Unit)
    }

    /**
     * Назначает текст поиска
     *
     * @param text поиск для поиска
     */
    fun setSearchText(text: String) {
        textSearch = text
        // Same order as for the folder: state first, then the notification.
        setValueLastChanged(ChangedQuery.SEARCH_FIELD)
        changeQuery.onNext(Unit)
    }

    companion object {
        val defaultGlobalType: FiltersType get() = FiltersType.ALL
    }
}

package ru.gardetra.sbis.edo.doc.registry.decl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionFilter
import ru.gardetra.sbis.edo.doc.registry.decl.state.DocRegistryState
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Doc must implement IdentifierProtocol with the same Id as the Path model, so document ids and
 * path ids share one type.
 */
interface DocRegistryComponent<Filter : DocCollectionFilter, Doc, Path : PathModel<Id, *>, Id : Any> where Doc : IdentifierProtocol<Id> {

    /** Состояние работы реестра. */
    val state: DocRegistryState<Filter, Doc, Path, Id>

    /** Поток обновлений реестра. */
    val listRefreshActions: Flow<Unit>

    /** Текущая выбранная папка. */
    val currentFolder: StateFlow<Folder?>

    /** Признак пустой коллекции с дефолтным фильтром. */
    val isEmptyByDefFilterCollection: StateFlow<Boolean?>

    /** Инициировать обновление реестра. */
    fun pushRefreshAction()

    /** Обновить отображаемые документы с первой страницы. */
    fun refresh()

    /** Прокрутить реестр к началу. */
    fun scrollToTop()

    /** Сбросить фильтр с возможностью очистки текущего списка. */
    fun reset(filter: Filter, clearCurrentData: Boolean = false)

    /** Обновить поисковый запрос. */
    fun onSearchQueryChanged(searchQuery: String)

    /** Установить доступность поиска на текущей вкладке. */
    fun setSearchAvailability(isSearchAvailable: Boolean)

    /** Обновить текущую папку. */
    fun onCurrentFolderChanged(folder: Folder?)
}

package ru.gardetra.sbis.edo.doc.registry.decl.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.crud4.CollectionViewModel
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionFilter
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Состояние реестра документов.
 *
 * Ответственность: хранит актуальное состояние реестра.
 *
 * [filter] - фильтр реестра документов.
 * [collectionViewModel] - ViewModel, отвечающая за обработку данных реестра.
 * @see [DocumentRegistryContract]
 *
 * [Filter] - тип фильтра коллекции реестра документов.
 * [Doc] - тип документа.
 * [Path] - тип пути к документам.
 * [Id] - тип идентификатора документов.
 */
interface DocRegistryState<Filter : DocCollectionFilter, Doc : IdentifierProtocol<Id>, Path : PathModel<Id, *>, Id> {

    /** Фильтр записей реестра документов*/
    val filter: Filter?

    /** Поток значений фильтра реестра */
    val filterFlow: Flow<Filter>

    /** VM коллекции документов */
    val collectionViewModel: CollectionViewModel<Filter, Doc, Path, Id>

    /** Поток значений поиска реестра */
    val searchState: StateFlow<DocRegistrySearchState>

    /** Состояние панели папок */
    val foldersState: DocRegistryFoldersState
}

package ru.gardetra.sbis.edo.doc.registry.decl.collection

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.crud4.CollectionViewModel
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Фабрика коллекции для конкретного реестра документов.
 *
 * Ответственность: предоставить способ создания [CollectionViewModel] для определенного реестра.
 *
 * [Filter] - фильтр коллекции.
 * [Doc] - ссылка на документ.
 * [Path] - ссылка на путь к документу.
 * [Id] - идентификатор документов.
 */
interface DocCollectionViewModelFactory<Filter : DocCollectionFilter, Doc : IdentifierProtocol<Id>, Path : PathModel<Id, *>, Id> {

    /**
     * Создает [CollectionViewModel] с ключом [viewModelKey].
     */
    fun createDocCollectionViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewPostSize: Int,
        viewModelKey: String
    ): CollectionViewModel<Filter, Doc, Path, Id>
}

package ru.gardetra.sbis.edo.doc.registry.decl.collection

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.HierarchyCollection

/**
 * Создает коллекцию документов для конкретного реестра. Эти данные используются в [support]реестре документов.
 *
 * [Filter] - тип фильтра коллекции.
 * [Id] - тип идентификатора документа.
 * [Doc] - тип документа.
 */
interface DocCollectionFactory<Filter : DocCollectionFilter, Id, Doc : IdentifierProtocol<Id>> {

    /**
     * Создает коллекцию.
     */
    @WorkerThread
    fun createCollection(
        filter: Filter,
        pageSize: Int
    ): HierarchyCollection<Doc, Id>

    /**
     * Освобождает ресурсы фабрики. По умолчанию ничего не делает.
     */
    @MainThread
    fun dispose() {
    }
}

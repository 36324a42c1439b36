package ru.gardetra.sbis.crud4.hierarchy_storage.view

import ru.gardetra.sbis.crud4.hierarchy_storage.store.FlatCollectionStore
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Интерфейс команды который нужно выполнить, когда инициализируется стор FlatCollection.
 */
internal fun interface FlatCollectionStoreCommand<SOURCE_ITEM : IdentifierProtocol<ID>, FILTER, ID, PATH_MODEL : PathModel<ID, HashMap<String, String>>> {

    /**
     * Выполнить команду над экземпляром стора.
     */
    fun FlatCollectionStore<SOURCE_ITEM, FILTER, ID, PATH_MODEL>.execute()
}

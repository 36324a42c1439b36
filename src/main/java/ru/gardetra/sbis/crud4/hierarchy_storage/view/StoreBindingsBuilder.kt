package ru.gardetra.sbis.crud4.hierarchy_storage.view

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import java.util.HashMap
import ru.gardetra.sbis.crud4.hierarchy_storage.store.FlatCollectionStore
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Объединяет [BindingsBuilder] и [FlatCollectionStore] для настройки привязок к стору.
 */
internal class StoreBindingsBuilder<SOURCE_ITEM : IdentifierProtocol<ID>, FILTER, ID, PATH_MODEL : PathModel<ID, HashMap<String, String>>>(
    store: FlatCollectionStore<SOURCE_ITEM, FILTER, ID, PATH_MODEL>,
    builder: BindingsBuilder
) : BindingsBuilder by builder, FlatCollectionStore<SOURCE_ITEM, FILTER, ID, PATH_MODEL> by store

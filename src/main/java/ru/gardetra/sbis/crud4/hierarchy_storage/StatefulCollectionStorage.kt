package ru.gardetra.sbis.crud4.hierarchy_storage

import androidx.lifecycle.SavedStateHandle

import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.CollectionStorage

/**
 * Подкласс интерфейса CollectionStorage, который дополнительно предоставляет доступ к [SavedStateHandle].
 */
interface StatefulCollectionStorage<VIEW_MODEL : IdentifierProtocol<VIEW_MODEL_ID>, VIEW_MODEL_ID, FILTER> : CollectionStorage<VIEW_MODEL, VIEW_MODEL_ID, FILTER> {

    /** [SavedStateHandle], из [Bundle], сохраненного в [HierarchyStorageViewModel] */
    val savedStateHandle: SavedStateHandle
}

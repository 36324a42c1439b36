/*
 * Declares a hierarchy collection view with the same type parameters and contract as
 * FlatCollectionView, but every attempt to construct it fails.
 */
package ru.gardetra.sbis.crud4.hierarchy_storage.view

import android.annotation.SuppressLint
import android.content.Context
import java.util.HashMap
import ru.gardetra.sbis.crud4.hierarchy_storage.CollectionContract
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

@SuppressLint("ViewConstructor")
internal class HierarchyCollectionView<SOURCE_ITEM : IdentifierProtocol<ID>, FILTER, ID, PATH_MODEL : PathModel<ID, HashMap<String, String>>, ANCHOR>(
    context: Context,
    collection: CollectionContract<SOURCE_ITEM, ID, FILTER, PATH_MODEL, ANCHOR>
) {
    init {
        // No instance can be created, because any constructor call throws NotImplementedError.
        throw NotImplementedError("WIP: Не использовать, компонент в разработке.")
    }
}

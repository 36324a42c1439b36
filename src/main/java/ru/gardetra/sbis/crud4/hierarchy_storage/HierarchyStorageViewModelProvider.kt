/*
 * Creates or reuses a HierarchyStorageViewModel in the owner's ViewModelStore under the given key.
 * provide hands ViewModelProvider a factory. Only when no ViewModel is stored under that key yet
 * does the factory ask the providerFactory for initial data and a storage provider and build a new
 * storage. A later call with the same key returns the stored ViewModel, and the providerFactory
 * passed to that call is not used.
 */
package ru.gardetra.sbis.crud4.hierarchy_storage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyPagination
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.PaginationUnit

class HierarchyStorageViewModelProvider<SOURCE_ITEM : IdentifierProtocol<IDENT>, IDENT, FILTER, ANCHOR>(
    private val owner: ViewModelStoreOwner,
    private val viewModelKey: String
) : HierarchyStorageProvider<SOURCE_ITEM, IDENT, FILTER, ANCHOR> {

    /**
     * Reads the initial data once and packs its identifier, anchor, direction and page size into a
     * HierarchyPagination holding exactly one PaginationUnit. It then asks the storage provider
     * for a storage with data.filter and that pagination.
     */
    private fun createStorage(providerFactory: CollectionStorageProviderFactory<SOURCE_ITEM, IDENT, FILTER, ANCHOR>): CollectionStorage<SOURCE_ITEM, IDENT, FILTER> {
        val data = providerFactory.createInitialData()
        return providerFactory.createStorageProvider()
            .get(
                data.filter,
                HierarchyPagination(
                    arrayListOf(
                        PaginationUnit(
                            data.identifier,
                            Pagination(
                                data.anchor, data.direction, data.pageSize
                            )
                        )
                    )
                )
            )
    }

    /**
     * Returns the ViewModel itself, typed as StatefulCollectionStorage, so callers reach the
     * storage and its SavedStateHandle through one object.
     */
    override fun provide(providerFactory: CollectionStorageProviderFactory<SOURCE_ITEM, IDENT, FILTER, ANCHOR>): StatefulCollectionStorage<SOURCE_ITEM, IDENT, FILTER> {
        // The lookup uses the raw HierarchyStorageViewModel class, and generic arguments are
        // erased at runtime, so the cast back to the parameterised type cannot be checked.
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(
            owner,
            object : ViewModelProvider.Factory {
                // ViewModelProvider calls this only on a cache miss for viewModelKey.
                // extras.createSavedStateHandle requires the extras to carry the saved-state
                // registry owner and the ViewModelStore owner.
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    // T is HierarchyStorageViewModel here because get requests that class below,
                    // so this cast holds.
                    @Suppress("UNCHECKED_CAST")
                    return HierarchyStorageViewModel<SOURCE_ITEM, IDENT, FILTER>(
                        createStorage(providerFactory),
                        extras.createSavedStateHandle()
                    ) as T
                }
            })
            .get(viewModelKey, HierarchyStorageViewModel::class.java) as HierarchyStorageViewModel<SOURCE_ITEM, IDENT, FILTER>
    }
}

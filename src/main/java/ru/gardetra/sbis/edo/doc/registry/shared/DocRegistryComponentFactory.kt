/*
 * Returns the registry component stored in the owner's ViewModelStore and creates it on the first
 * request. The init config is lazy and is read only inside the factory, so it is evaluated only
 * when no component exists yet under the requested key. A new component gets a folders view model
 * built from the configured Flow or Rx provider, or none when there is no folders config or
 * provider. It also gets a collection view model created in the same store.
 */
package ru.gardetra.sbis.edo.doc.registry.shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.design.folders.support.FlowToRxFoldersProviderAdapter
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponentInitConfig
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionFilter
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersConfig
import ru.gardetra.sbis.edo.doc.registry.impl.DocRegistryComponentImpl
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Создаёт реализацию [DocRegistryComponent].
 * @param storeOwner владелец вьюмодели.
 * @param initConfig конфигурация.
 * @param key ключ вьюмодели.
 */
internal fun <Collection, Filter, Doc, Path, Id> DocRegistryComponent(
    storeOwner: ViewModelStoreOwner,
    initConfig: Lazy<DocRegistryComponentInitConfig<Filter, Doc, Path, Id>>,
    key: String?
): DocRegistryComponent<Filter, Doc, Path, Id>
        where Collection : HierarchyCollection<out IdentifierProtocol<Id>, Id>,
              Doc : IdentifierProtocol<Id>,
              Path : PathModel<Id, *>,
              Id : Any,
              Filter : DocCollectionFilter {
    // ViewModelProvider calls this outer factory only when the store has no matching entry. When
    // an entry exists, the stored DocRegistryComponentImpl is returned and nothing inside create
    // runs.
    return ViewModelProvider(
        storeOwner.viewModelStore,
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val foldersConfig = initConfig.value.foldersConfig
                // The folders view model is fetched with the class-only get, so it sits under the
                // default key. A second registry component in the same owner therefore reuses the
                // same FoldersViewModel, and its inner factory is skipped.
                val foldersViewModel = when (val provider = foldersConfig?.provider) {
                    is DocRegistryFoldersConfig.Provider.Flow -> {
                        // The Flow-based provider is adapted to the Rx provider form that
                        // FoldersViewModel takes.
                        ViewModelProvider(
                            storeOwner.viewModelStore,
                            object : ViewModelProvider.Factory {
                                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                    return FoldersViewModel(
                                        foldersProvider = FlowToRxFoldersProviderAdapter(provider.value)
                                    ) as T
                                }
                            }
                        ).get(FoldersViewModel::class.java)
                    }

                    is DocRegistryFoldersConfig.Provider.Rx -> {
                        ViewModelProvider(
                            storeOwner.viewModelStore,
                            object : ViewModelProvider.Factory {
                                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                    return FoldersViewModel(
                                        foldersProvider = provider.value
                                    ) as T
                                }
                            }
                        ).get(FoldersViewModel::class.java)
                    }

                    null -> null
                }
                // The collection view model key is derived from key, so key "inbox" gives
                // "inbox_COLLECTION_VIEW_MODEL_KEY". This keeps the collections of components with
                // different keys apart in one owner.
                return DocRegistryComponentImpl(
                    filterFactory = initConfig.value.filterFactory,
                    collectionFactory = initConfig.value.collectionFactory,
                    collectionViewModel = initConfig.value.collectionViewModelFactory
                        .createDocCollectionViewModel(
                            viewModelStoreOwner = storeOwner,
                            viewPostSize = initConfig.value.viewPostSize,
                            viewModelKey = key?.let { "${it}_COLLECTION_VIEW_MODEL_KEY" } ?: ""
                        ),
                    pageSize = initConfig.value.pageSize,
                    isSearchableCollection = initConfig.value.isSearchableCollection,
                    foldersViewModel = foldersViewModel,
                    additionalCommandClickHandler = foldersConfig?.additionalCommandClickHandler,
                    createCollectionOnInit = initConfig.value.createCollectionOnInit
                ) as T
            }
        }
    ).let { vm ->
        key?.let {
            // With a key, the component is stored under that key, so several components can live
            // in one owner. Without a key, the class-only get uses the default key and gives one
            // component per owner.
            vm.get(it, DocRegistryComponentImpl::class.java)
        } ?: vm.get(DocRegistryComponentImpl::class.java)
    } as DocRegistryComponent<Filter, Doc, Path, Id>
}

/*
 * Builds the flat collection store by delegating to an MVIKotlin StoreFactory and supplying an
 * executor that writes collections straight into the shared view model instead of dispatching
 * messages. On bootstrap the executor subscribes to the view model's filter LiveData, so each
 * non-null filter swaps in the collection returned by storage.changeFilter. A CreateRootCollection
 * intent loads the first collection only while the view model is not yet initialised, and dispose
 * removes the filter observer.
 */
package ru.gardetra.sbis.crud4.hierarchy_storage.store

import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import java.util.HashMap

import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.SimpleExecutor
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Фабрика создания Store реализованного на MVI
 */
internal class FlatCollectionStoreFactory<SOURCE_ITEM : IdentifierProtocol<ID>, FILTER, ID,
        PATH_MODEL : PathModel<ID, HashMap<String, String>>>(
    private val storeFactory: StoreFactory
) {

    /**
     * Returns an anonymous object whose Store members all delegate to the store built here. The
     * initial state wraps the same componentViewModel that the executor mutates.
     */
    fun create(
        storage: CollectionStorage<SOURCE_ITEM, ID, FILTER>,
        componentViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
                FILTER, SOURCE_ITEM, PATH_MODEL, ID>
    ): FlatCollectionStore<SOURCE_ITEM, FILTER, ID, PATH_MODEL> =
        object :
            FlatCollectionStore<SOURCE_ITEM, FILTER, ID, PATH_MODEL>,
            Store<FlatCollectionStore.Intent<ID>, FlatCollectionStore.State<SOURCE_ITEM, FILTER, ID, PATH_MODEL>,
                    FlatCollectionStore.Label> by storeFactory.create(
                name = "FlatCollectionViewStore",
                initialState =
                FlatCollectionStore.State(componentViewModel),
                executorFactory = { ExecutorImpl(storage, componentViewModel) },
                bootstrapper = SimpleBootstrapper(Action.SubscribeOnFilterChanges)
            ) {}

    /**
     * Internal actions, not visible to store clients.
     */
    private sealed interface Action {
        /**
         * Sole bootstrap action, dispatched by SimpleBootstrapper when the store starts.
         */
        object SubscribeOnFilterChanges : Action
    }

    /**
     * Message has no subtypes, so the executor can never change the state after creation.
     */
    private sealed interface Message

    private class ExecutorImpl<SOURCE_ITEM : IdentifierProtocol<ID>, FILTER, ID,
            PATH_MODEL : PathModel<ID, HashMap<String, String>>> constructor(
        private val storage: CollectionStorage<SOURCE_ITEM, ID, FILTER>,
        private val componentViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
                FILTER, SOURCE_ITEM, PATH_MODEL, ID>
    ) : SimpleExecutor<FlatCollectionStore.Intent<ID>, Action,
            FlatCollectionStore.State<SOURCE_ITEM, FILTER, ID, PATH_MODEL>, Message, FlatCollectionStore.Label>() {

        /**
         * Kept as a field so that dispose removes the exact instance that observeForever
         * registered.
         */
        private val filterObserver = androidx.lifecycle.Observer<FILTER?> {
            // Null filters are ignored, leaving the current collection in place.
            if (it != null) {
                val collection = storage.changeFilter(it)
                componentViewModel.setCollection(collection)
            }
        }

        /**
         * observeForever is not tied to a lifecycle, so without this removal the LiveData keeps
         * the executor, storage and view model reachable after disposal.
         */
        override fun dispose() {
            super.dispose()
            componentViewModel.onChangeFilter.removeObserver(filterObserver)
        }

        override fun executeAction(
            action: Action,
            getState: () -> FlatCollectionStore.State<SOURCE_ITEM, FILTER, ID, PATH_MODEL>
        ) {
            when (action) {
                Action.SubscribeOnFilterChanges -> componentViewModel.onChangeFilter.observeForever(filterObserver)
            }
        }

        override fun executeIntent(
            intent: FlatCollectionStore.Intent<ID>,
            getState: () -> FlatCollectionStore.State<SOURCE_ITEM, FILTER, ID, PATH_MODEL>
        ) {
            when (intent) {
                is FlatCollectionStore.Intent.CreateRootCollection -> {
                    // Once isInit is true, repeated CreateRootCollection intents leave the
                    // existing collection untouched.
                    if (!componentViewModel.isInit) {
                        // Non-null settings go to getWithSettings; null falls back to the plain
                        // get.
                        val collection =
                            if (intent.settings != null) {
                                storage.getWithSettings(intent.settings)
                            } else {
                                storage.get()
                            }
                        componentViewModel.setCollection(collection)
                    }
                }
            }
        }
    }
}

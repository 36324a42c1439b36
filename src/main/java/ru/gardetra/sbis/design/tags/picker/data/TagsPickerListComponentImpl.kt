/*
 * Keeps a delegated list view model in step with a tag storage, overriding only the mapped change
 * stream. `initCollection` works on the background dispatcher. It reads the filter, initializes
 * storage, registers the filter observer on the main thread, and then hands the storage collection
 * to the list. Each later filter change rebuilds the collection through storage by the same route.
 * Outgoing list changes pass through the tag-creation helper, and `dispose` tears down the
 * observer, the coroutines and the storage.
 */
package ru.gardetra.sbis.design.tags.picker.data

import androidx.lifecycle.Observer
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.domain.ResetWithSection
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionStorage
import ru.gardetra.sbis.design.tags.picker.utils.TagCreationCollectionHelper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.HierarchyCollection

/**
 * Обертка над [ListComponentViewViewModel], которая дополняет изменения списка через [TagCreationCollectionHelper]
 * и пересоздает коллекцию хранилища при смене фильтра.
 */
class TagsPickerListComponentImpl(
    private val listComponent: ListComponentViewViewModel<
            ItemWithSection<Item<*, *>>,
            TagsPickerCollectionFilter<Any, Any, Any>,
            IdentifierProtocol<Any>,
            Any,
            Any>,
    private val filterProvider: TagsPickerFilterProvider,
    private val uniqueItemMapper: TagsPickerUniqueItemMapper,
    private val tagCreationHelper: TagCreationCollectionHelper,
    private val storage: TagsPickerCollectionStorage<IdentifierProtocol<Any>, Any, Any, Any>,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ListComponentViewViewModel<
        ItemWithSection<Item<*, *>>,
        TagsPickerCollectionFilter<Any, Any, Any>,
        IdentifierProtocol<Any>,
        Any,
        Any> by listComponent {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others; by default storage work
     * runs on Dispatchers.IO, off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    private val changeFilterObserver = Observer<TagsPickerCollectionFilter<Any, Any, Any>?> { data ->
        // При смене фильтра коллекция хранилища пересоздается и передается в список.
        scope.launch {
            // A null value fails the safe cast, so the provider's current filter is used instead.
            val filter = data as? TagsPickerCollectionFilter<Any, Any, Any> ?: filterProvider.getFilter()
            val collection = storage.changeFilter(filter.sourceFilter as Any)
            changeCollection(collection)
        }
    }

    /**
     * The list collection is set on the main thread, and the calling coroutine suspends until that
     * is done.
     */
    private suspend fun changeCollection(newCollection: HierarchyCollection<IdentifierProtocol<Any>, Any>) {
        withContext(Dispatchers.Main) {
            listComponent.setCollection(newCollection)
        }
    }

    /**
     * Отписывается от изменений фильтра, освобождает хранилище и отменяет все корутины компонента.
     */
    fun dispose() {
        // LiveData requires removeObserver on the main thread. Removing the observer first stops
        // new launches, cancel then stops launches already running, and storage is disposed once
        // they have finished with it.
        listComponent.onChangeFilter.removeObserver(changeFilterObserver)
        scope.cancel()
        scope.coroutineContext[Job]?.invokeOnCompletion { storage.dispose() }
    }

    /**
     * The observer is registered only after `storage.init` returns, so a filter change cannot
     * reach `storage.changeFilter` before storage is initialized.
     */
    fun initCollection() {
        scope.launch {
            val filter = filterProvider.getFilter()
            storage.init(filter.sourceFilter, filter.anchor)
            withContext(Dispatchers.Main) {
                listComponent.onChangeFilter.observeForever(changeFilterObserver)
            }
            // The first collection comes from storage after the observer is registered, on the
            // same background coroutine.
            val collection = storage.get()
            changeCollection(collection)
        }
    }

    /**
     * Each change is rewritten by the helper. The flag is true only when `loadNextAvailable` holds
     * exactly true; a null value counts as false.
     */
    override val dataChangeMapped: Observable<DataChange<ItemWithSection<Item<*, *>>>>
        get() = listComponent.dataChangeMapped.map { change ->
            tagCreationHelper.update(change, listComponent.loadNextAvailable.value == true)
        }

    /**
     * Reloads the list through the unique-item mapper when the selection changes.
     */
    fun onSelectedChanged() {
        listComponent.reset(ResetWithSection.MapperWithSection(uniqueItemMapper))
    }

    /**
     * The query, null included, goes straight to the provider, and the resulting filter forces a
     * list reset.
     */
    fun onQueryChanged(query: String? = null) {
        val filter = filterProvider.getFilter(query)
        listComponent.resetForce(filter)
    }
}

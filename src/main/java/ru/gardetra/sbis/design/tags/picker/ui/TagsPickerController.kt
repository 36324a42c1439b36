/*
 * Connects a tag-picker screen to its MVI store and router for as long as the hosting fragment
 * lives. The store comes from storeFactory through the fragment, and each new fragment view gets a
 * fresh view binding. That binding turns view events into intents, store states into view models,
 * and store labels into router calls. A separate coroutine pushes changes to the selected tags
 * into selectedItemsInfo and the optional list component. The list component is initialised at
 * construction and disposed when the fragment is destroyed.
 */
package ru.gardetra.sbis.design.tags.picker.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.selected.adapter.TagsPickerSelectedItemsAdapter
import ru.gardetra.sbis.design.tags.picker.customization.selection.adapter.TagsPickerSelectableItemsAdapter
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerListComponentImpl
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedData
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedItemsInfo
import ru.gardetra.sbis.design.tags.picker.data.TagsSelectionMode
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStore
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStore.Intent
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStore.Label
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/** Контроллер компонента выбора тегов */
class TagsPickerController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    private val config: TagsPickerConfig,
    viewFactory: TagsPickerView.Factory,
    private val storeFactory: TagsPickerStoreFactory,
    private val router: TagsPickerRouter,
    listComponentImpl: TagsPickerListComponentImpl?,
    selectedItemsAdapter: TagsPickerSelectedItemsAdapter,
    selectableItemsAdapter: TagsPickerSelectableItemsAdapter,
    selectedItemsInfo: TagsPickerSelectedItemsInfo,
    eventsDelegate: TagsPickerEventsDelegate
) {
    /**
     * One store instance is created through the fragment; every view binding, the selection
     * collector and label handling below use it.
     */
    private val store = fragment.provideStore { storeFactory.create(it) }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // The list component's collection is initialised before any view is created, because
        // view.init and the selection collector use it afterwards. When it is null, every list
        // call is skipped.
        listComponentImpl?.initCollection()

        // observeForever is not tied to any lifecycle, so it fires for every view the fragment
        // creates. It also fires with null when the view goes away, and that case is ignored.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            val lifecycle = viewLifecycleOwner?.lifecycle ?: return@observeForever
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // At ON_CREATE of the view lifecycle the fragment's view already
                            // exists, so requireView does not throw here.
                            val view = viewFactory(fragment.requireView())
                            view.init(
                                listVM = listComponentImpl,
                                selectedItemsAdapter = selectedItemsAdapter,
                                selectableItemsAdapter = selectableItemsAdapter,
                                eventsDelegate = eventsDelegate
                            )
                            // This binder is rebuilt for each view instance, and attachTo ties it
                            // to that view's lifecycle. A recreated view therefore never stays
                            // bound to a stale store subscription.
                            bind {
                                view.events.map { it.toIntent() } bindTo store
                                store.states.map { it.toModel() } bindTo view
                                store.labels bindTo ::consume
                            }.attachTo(
                                lifecycle = source.lifecycle,
                                mode = BinderLifecycleMode.CREATE_DESTROY
                            )
                        }
                        // Removing the observer on destroy keeps it from being kept alive by a
                        // lifecycle that has ended.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> {}
                    }
                }
            })
        }

        // При изменении набора выбранных тегов обновляем данные и уведомляем список
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // The comparator treats states as equal when their selectedItems are equal. Only the
            // first state and real selection changes reach collect: a typed search letter is
            // skipped, while adding a tag is handled.
            store.states
                .distinctUntilChanged { old, new -> old.selectedItems == new.selectedItems }
                .collect {
                    // selectedItemsInfo receives only the UUIDs, not the full items.
                    selectedItemsInfo.updateSelectedItems(it.selectedItems.map(TagPickerItem::uuid))
                    listComponentImpl?.onSelectedChanged()
                }
        }
        // Disposal follows the fragment lifecycle rather than the view lifecycle, so the list
        // component outlives view recreation.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                listComponentImpl?.dispose()
            }
        })
    }

    private fun consume(label: Label) = when (label) {
        is Label.ShowMenu ->
            router.showTagMenu(label.anchor) { store.accept(Intent.OnOptionSelected(label.item, it)) }
        is Label.ShowEditTagNameDialog ->
            router.showEditTagDialog(
                tagUuid = label.item.uuid,
                currentName = label.item.name
            )
        is Label.FinishFilterSelection ->
            router.dispatchFinishedSelectionResultForFilter(label.items)
        Label.Close -> router.close()
        Label.ShowFullScreen -> {
            // Any mode other than None becomes Multi with the same creationAvailable flag, so full
            // screen always allows multiple selection. None is kept as it is.
            val selectionMode = config.selectionMode.takeIf { it !is TagsSelectionMode.None }?.let {
                TagsSelectionMode.Multi(it.creationAvailable)
            } ?: config.selectionMode
            // Both config variants are copied separately because each has its own copy. Only
            // selectionMode changes; the source stays the same.
            val fullScreenConfig = when (config) {
                is TagsPickerConfig.CollectionSource -> {
                    config.copy(
                        selectionMode = selectionMode
                    )
                }

                is TagsPickerConfig.CustomSource -> {
                    config.copy(
                        selectionMode = selectionMode
                    )
                }
            }
            router.showFullScreen(fullScreenConfig)
        }
        Label.ShowContent -> router.showContent()
    }

    /**
     * The selected-data block is built from querySelectedItems and also carries the current search
     * text.
     */
    private fun TagsPickerStore.State.toModel() =
        TagsPickerView.Model(
            searchText = searchText,
            isStubVisible = isStubVisible,
            resetButtonVisible = resetButtonVisible,
            doneButtonVisible = doneButtonVisible,
            selectedData = TagsPickerSelectedData(this.querySelectedItems).apply {
                searchText = this@toModel.searchText
            },
            availableItems = availableItems
        )

    /**
     * Always returns false, so the controller never consumes a back press.
     */
    fun onBackPressed(): Boolean {
        return false
    }

    /**
     * An empty list is sent as the filter's finished-selection result, which clears the selection
     * for the filter.
     */
    fun resetFromFilter() = router.dispatchFinishedSelectionResultForFilter(emptyList())
}

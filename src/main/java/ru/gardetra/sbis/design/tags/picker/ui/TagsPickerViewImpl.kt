/*
 * Binds the tag picker screen's views to the MVI model and turns user actions into view events.
 * The diff renderer updates each part of the screen only when its own model field changes. The
 * init block wires click listeners and search input callbacks to dispatch. The init method must be
 * called after that: it attaches the adapters and the list view model, and it collects outside
 * events and stub content in the view's lifecycle scope.
 */
package ru.gardetra.sbis.design.tags.picker.ui

import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import kotlinx.coroutines.launch
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.tags.R
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter
import ru.gardetra.sbis.design.tags.picker.customization.selected.adapter.TagsPickerSelectedItemsAdapter
import ru.gardetra.sbis.design.tags.picker.customization.selection.adapter.TagsPickerSelectableItemsAdapter
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode
import ru.gardetra.sbis.design.tags.picker.ui.binding.TagsPickerScreenViewBinding
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol

/** Минимальная длина текста поиска. */
private const val MIN_SEARCH_TEXT_COUNT = 2

/**
 * Реализация [TagsPickerView]
 */
internal class TagsPickerViewImpl(
    private val binding: TagsPickerScreenViewBinding
) : TagsPickerView, BaseMviView<TagsPickerView.Model, TagsPickerView.Event>() {

    /**
     * Each nested diff compares one field with the previous model, so a change in, say, selected
     * data does not touch the search input.
     */
    override val renderer = diff<TagsPickerView.Model> {
        diff({ it.searchText }) {
            val isSearching = it.isNotEmpty()
            // Outside of full mode, load indicators are only shown while searching
            if (binding.mode !is TagsDisplayMode.Full) {
                binding.availableTagsListComponentView?.apply {
                    suppressLoadNextIndicator = !isSearching
                    suppressLoadPrevIndicator = !isSearching
                }
            }
            // The search input is cleared only when the model's text is empty and the input holds
            // at least two characters, so an input holding "ab" is cleared and one holding "a" is
            // left alone.
            applyToSearch(binding.header) { searchInput ->
                if (it.isEmpty() && searchInput.value.length >= 2) {
                    searchInput.value = it
                }
            }
        }
        // When the stub is shown, the root may be switched to wrap its content.
        diff({ it.isStubVisible }) {
            binding.onStubVisibilityChanged(it)
            if (it) {
                binding.applyWrapContentToRootIfNeed()
            }
        }
        diff({ it.resetButtonVisible }) {
            binding.resetButton.isVisible = it
        }
        diff({ it.doneButtonVisible }) {
            binding.doneButton.isVisible = it
        }
        diff({ it.selectedData }) {
            // With no selected items, the whole panel container is hidden; the panel still
            // receives the data.
            binding.selectedPanelContainer.isVisible = it.items.isNotEmpty()
            binding.selectedPanel.setData(it)
        }
        diff({ it.availableItems }) {
            // The cast relies on the selectable items adapter having been assigned to this list by
            // init.
            binding.availableTagsCustomList?.let { recyclerView ->
                (recyclerView.adapter as TagsPickerSelectableItemsAdapter)
                    .setData(it)
            }
        }
    }

    init {
        with(binding.header) {
            setBackClickListener {
                dispatch(TagsPickerView.Event.BackButtonClicked)
            }
        }
        binding.resetButton.setOnClickListener {
            dispatch(TagsPickerView.Event.Header.ResetButtonClicked)
        }
        binding.doneButton.setOnClickListener {
            dispatch(TagsPickerView.Event.Header.DoneButtonClicked)
        }
        applyToSearch(binding.header) { searchInput ->
            if (binding.config.selectionMode.creationAvailable) {
                searchInput.placeholder =
                    searchInput.context.getString(R.string.design_tags_header_search_placeholder)
            }
            // Matches MIN_SEARCH_TEXT_COUNT and the two-character threshold used in the renderer.
            searchInput.minSearchTextCount = 2
            searchInput.initCallbacks()
        }
        binding.moreButtonContainer?.preventDoubleClickListener {
            dispatch(TagsPickerView.Event.MoreButtonClicked)
        }
        // Lets the binding send its own events through the same dispatch path as this view.
        binding.eventDispatcher = {
            dispatch(it)
        }
    }

    /**
     * Applies the block to the header's main search input and, when footer items exist, to every
     * other SearchInput inside the header; the identity check keeps the main input from getting
     * the block twice.
     */
    private fun applyToSearch(header: SbisTopNavigationView, block: (SearchInput) -> Unit) {
        header.searchInput?.apply(block)
        if (header.footerItems.isNotEmpty()) {
            header.descendants.filterIsInstance<SearchInput>().filter { it !== header.searchInput }.forEach(block)
        }
    }

    private fun SearchInput.initCallbacks() {
        // Each text change is both dispatched to the store and copied into the binding's search
        // text.
        addTextChangedCallback {
            dispatch(TagsPickerView.Event.Header.OnSearchChanged(it.toString()))
            binding.searchText = it.toString()
        }
    }

    override fun init(
        listVM: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, TagsPickerCollectionFilter<Any, Any, Any>, IdentifierProtocol<Any>, Any, Any>?,
        selectedItemsAdapter: TagsPickerSelectedItemsAdapter,
        selectableItemsAdapter: TagsPickerSelectableItemsAdapter,
        eventsDelegate: TagsPickerEventsDelegate
    ) {
        // Without a view tree lifecycle owner there is no scope, so neither the outside events nor
        // the stub content are collected.
        val lifecycleOwner = binding.root.findViewTreeLifecycleOwner()
        val scope = lifecycleOwner?.lifecycleScope
        scope?.launch {
            eventsDelegate.events.collect { dispatch(it) }
        }

        binding.selectedPanel.init(selectedItemsAdapter)

        if (listVM != null) {
            binding.availableTagsListComponentView?.bindViewModel(listVM)
            scope?.launch {
                // Stub content arrives as LiveData turned into a flow; null values are skipped, so
                // the current stub is kept.
                listVM.stubFactory.asFlow().collect { content -> content?.let(binding::setStubContent) }
            }
        }

        binding.availableTagsCustomList?.adapter = selectableItemsAdapter
    }
}

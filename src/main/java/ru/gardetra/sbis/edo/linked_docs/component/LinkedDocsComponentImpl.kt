/*
 * Turns a linked-documents query into list items for a RecyclerView adapter. setConfig cancels any
 * earlier collection and starts collecting a repository flow in viewModelScope. Each emitted list
 * goes to onLinkedDocsChanged, which pushes new items into a BehaviorSubject only when the first
 * document changes, while rawItems and hasMore keep the latest raw result for the click handler.
 * Readers take the current items from getItems or observe them on the main thread, and
 * createLinkedDocsVMAdapterSetting maps each item class to its layout and diff checker.
 */
package ru.gardetra.sbis.edo.linked_docs.component

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.docflow.generated.LinkedDocFilter
import ru.gardetra.sbis.docflow.generated.LinkedDocSyncFlagsFlags
import ru.gardetra.sbis.docflow.generated.LinkedDocument
import ru.gardetra.sbis.edo.linked_docs.BR
import ru.gardetra.sbis.edo.linked_docs.EdoLinkedDocsPlugin
import ru.gardetra.sbis.edo.linked_docs.R
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocTopOffsetItem
import ru.gardetra.sbis.edo.linked_docs.base.toBindingItem
import ru.gardetra.sbis.edo.linked_docs.base.toItemData
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.edo.linked_docs.decl.vm_adapter.LinkedDocsComponentForVMAdapter
import ru.gardetra.sbis.edo.linked_docs.decl.vm_adapter.LinkedDocsForVMAdapter
import ru.gardetra.sbis.edo.linked_docs.decl.vm_adapter.LinkedDocsVMAdapterSetting
import ru.gardetra.sbis.edo.linked_docs.screen.domain.LinkedDocsRepository
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/** Реализация [LinkedDocsComponent] / [LinkedDocsComponentForVMAdapter]. */
class LinkedDocsComponentImpl : ViewModel(), LinkedDocsComponent, LinkedDocsComponentForVMAdapter {

    /**
     * Builds one entry of the adapter's cell map: the item class paired with its layout, the
     * binding variable and a DiffUtil checker. The checker casts both items to T and defers to
     * ComparableItem's identity and content comparisons, so both items it compares must be of type
     * T.
     */
    private inline fun <reified T : Any> cell(@LayoutRes layoutId: Int) where T : ComparableItem<T> =
        T::class.java to CellInfo(
            layoutId = layoutId,
            bindingId = BR.viewModel,
            checker = object : ItemChecker.ForDiffUtils() {
                override fun areItemsTheSame(
                    oldItem: Any,
                    newItem: Any,
                ): Boolean = (oldItem as ComparableItem<T>).areTheSame(newItem as T)

                override fun areContentsTheSame(
                    oldItem: Any,
                    newItem: Any,
                ): Boolean = (oldItem as ComparableItem<T>).hasTheSameContent(newItem as T)
            }
        )

    /**
     * Held so that setConfig can cancel the previous collection before it starts a new one.
     */
    private var getLinkedDocsJob: Job? = null

    /**
     * Starts with an empty list, so getItems and new subscribers see a value before any data
     * arrives.
     */
    private val itemsSubject = BehaviorSubject.createDefault<List<Item<out Any, RecyclerView.ViewHolder>>>(emptyList())

    /**
     * Keeps the full last list from the repository apart from the displayed items, because only
     * the first document is shown but the opener receives the whole list.
     */
    private var rawItems = emptyList<LinkedDocument>()
    /**
     * Updated from each repository result's haveMore and passed to the opener on click.
     */
    internal var hasMore = false

    private val clickActionHandler = DebounceActionHandler()

    private fun getLinkedDocs(
        config: LinkedDocsConfig,
    ): Flow<List<LinkedDocument>> =
        LinkedDocsRepository(config.di.mobileLinkedDocument()).let {
            val filter = LinkedDocFilter().apply {
                sourceUuids = arrayListOf(config.sourceUuid)
                sourceCloudIds = arrayListOf(config.sourceCloudId)
                // Only one document is requested, which matches the single document item built in
                // onLinkedDocsChanged.
                limit = 1
                syncFlags = EnumFlags(listOf(LinkedDocSyncFlagsFlags.ONLY_BRIEF))
            }

            // The filter sits in a MutableStateFlow that is never updated here. The map records
            // haveMore as a side effect before it passes the list on.
            it.createListResultFlow(MutableStateFlow(LinkedDocsRepository.Filter(filter))).map { listResult ->
                hasMore = listResult.haveMore
                listResult.result
            }
        }

    private fun onLinkedDocsChanged(
        config: LinkedDocsConfig,
        linkedDocs: List<LinkedDocument>,
    ) {
        // An empty result clears both the shown items and rawItems, so the next non-empty result
        // differs from the null firstOrNull and is shown.
        if (linkedDocs.isEmpty()) {
            itemsSubject.onNext(emptyList())
            rawItems = emptyList()
            return
        }
        val currentFirstDoc = rawItems.firstOrNull()
        val newFirstDoc = linkedDocs.first()

        // Items are rebuilt only when the first document differs by equals. For example, a result
        // with the same first document but a changed tail emits nothing, yet rawItems is still
        // updated below, so a click opens the new list.
        if (currentFirstDoc != newFirstDoc) {
            val newDocs = buildList {
                // The optional spacer comes first, which gives one or two items in all.
                if (config.hasTopOffset) {
                    add(LinkedDocTopOffsetItem.toBindingItem(config.isTransparentBackground))
                }
                add(
                    newFirstDoc.toItemData(
                        onClick = { onPrimaryLinkedDocClicked(config) },
                    )
                        .toBindingItem(config.isTransparentBackground)
                )
            }

            // The cast widens the built list to the subject's item type.
            @Suppress("UNCHECKED_CAST")
            itemsSubject.onNext(newDocs as List<Item<out Any, RecyclerView.ViewHolder>>)
        }
        rawItems = linkedDocs
    }

    /**
     * Reads rawItems and hasMore at click time, not at the time the item was built.
     */
    private fun onPrimaryLinkedDocClicked(config: LinkedDocsConfig) =
        clickActionHandler.handle {
            EdoLinkedDocsPlugin.linkedDocsOpener.openLinkedDocs(rawItems, hasMore, config)
        }

    /**
     * Unwraps each item to its data for the VM-adapter form of the list.
     */
    private fun toLinkedDocsForVMAdapter(
        itemList: List<Item<out Any, RecyclerView.ViewHolder>>
    ) = LinkedDocsForVMAdapter(itemList.map { it.data })

    override fun createLinkedDocsVMAdapterSetting(): LinkedDocsVMAdapterSetting =
        LinkedDocsVMAdapterSetting(
            cells = mapOf(
                cell<LinkedDocTopOffsetItem>(R.layout.edolinkeddocs_top_offset_item),
                cell<LinkedDocItemData>(R.layout.edolinkeddocs_item)
            )
        )

    /**
     * Returns the subject's current value synchronously; the empty fallback only covers a missing
     * value.
     */
    override fun getItems() =
        itemsSubject.value ?: emptyList()

    /**
     * Subscribers get the current list first, then each update, all delivered on the Android main
     * thread.
     */
    override fun getObservableItems(): Observable<List<Item<out Any, RecyclerView.ViewHolder>>> =
        itemsSubject.observeOn(AndroidSchedulers.mainThread())

    override val simpleLinkedDocsForVMAdapter: Observable<LinkedDocsForVMAdapter>
        get() = getObservableItems().map(::toLinkedDocsForVMAdapter)

    /**
     * Each call replaces the running collection, so only the latest config feeds items. The job
     * also ends when viewModelScope is cancelled.
     */
    override fun setConfig(config: LinkedDocsConfig) {
        getLinkedDocsJob?.cancel()
        getLinkedDocsJob = getLinkedDocs(config)
            .onEach { onLinkedDocsChanged(config, it) }
            .launchIn(viewModelScope)
    }
}

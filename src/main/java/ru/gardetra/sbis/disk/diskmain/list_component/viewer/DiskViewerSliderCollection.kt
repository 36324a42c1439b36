/*
 * Adapts a paged disk-files collection to the viewer slider's collection interface. The backing
 * collection is built lazily from the list filter and the anchor. Paging, refresh and dispose
 * calls are forwarded to it unchanged. The observer wrapper translates each collection callback
 * into the slider's terms: it converts items to viewer args through `DiskViewerArgsMapper`, drops
 * items that are not attachments, and maps positions, stub types and index pairs to the slider's
 * types. Because creation is lazy, whichever method runs first creates the collection, and that
 * includes `dispose`.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.viewer

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.disk.diskmain.list_component.crud3.DiskCollectionItemMapper
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.generated.AnchorVariant
import ru.gardetra.sbis.disk.generated.CollectionObserverOfDiskViewModel
import ru.gardetra.sbis.disk.generated.DiskFilesCollectionProvider
import ru.gardetra.sbis.disk.generated.DiskViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollection
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionObserver
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderStubType
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderViewPosition
import ru.gardetra.sbis.viewer.decl.slider.source.logViewerCollection
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

internal class DiskViewerSliderCollection @AssistedInject constructor(
    @Assisted private val listParams: DiskListParams,
    @Assisted private val anchor: Pagination<AnchorVariant>,
    @Assisted private val componentKey: String,
    private val viewerArgsMapperFactory: DiskViewerArgsMapper.Factory,
    private val collectionProvider: DependencyProvider<DiskFilesCollectionProvider>,
    private val collectionItemMapper: DiskCollectionItemMapper,
) : ViewerSliderCollection {

    @AssistedFactory
    internal interface Factory {
        fun create(
            listParams: DiskListParams,
            anchor: Pagination<AnchorVariant>,
            componentKey: String,
        ): DiskViewerSliderCollection
    }

    /**
     * Created on first access from any method, using the filter built by
     * `buildControllerFilter(true)` and the anchor given at construction.
     */
    private val collection: Collection<DiskViewModel> by lazy {
        val filter = listParams.buildControllerFilter(true)
        log("create $filter, $anchor")
        collectionProvider.get().get(filter, anchor)
    }

    /**
     * Created lazily with the same list params and component key, so all items in this slider
     * share one mapper.
     */
    private val mapper by lazy {
        viewerArgsMapperFactory.create(listParams, componentKey)
    }

    /**
     * If no other method ran before this, the lazy property builds the collection here only to
     * dispose it.
     */
    override fun dispose() {
        log("dispose")
        collection.dispose()
    }

    override fun loadNext(anchorIndex: Long) {
        log("loadNext $anchorIndex")
        collection.next(anchorIndex)
    }

    override fun loadPrevious(anchorIndex: Long) {
        log("loadPrevious $anchorIndex")
        collection.prev(anchorIndex)
    }

    override fun refresh() {
        log("refresh")
        collection.refresh()
    }

    override fun setObserver(observer: ViewerSliderCollectionObserver) {
        log("setObserver $observer")
        // Wraps the slider observer so it receives viewer args and slider enums instead of raw
        // disk view models.
        collection.setObserver(object : CollectionObserverOfDiskViewModel {
            override fun onReset(items: java.util.ArrayList<DiskViewModel>) {
                log("onReset ${items.size}")
                // Items that do not map to an `AttachmentModel` are dropped, so the reset list can
                // be shorter than `items`.
                observer.onReset(items.mapNotNull { mapViewerArgs(it) })
            }

            override fun onAdd(items: java.util.ArrayList<ItemWithIndex<DiskViewModel>>) {
                log("onAdd ${items.size}")
                // Each surviving item keeps its collection index, so dropped items leave gaps
                // rather than shifting later indexes.
                observer.onAdd(items.mapIndexedViewerArgsList())
            }

            override fun onReplace(items: java.util.ArrayList<ItemWithIndex<DiskViewModel>>) {
                log("onReplace")
                observer.onReplace(items.mapIndexedViewerArgsList())
            }

            override fun onAddThrobber(position: ViewPosition) {
                log("onAddThrobber $position")
                observer.onAddThrobber(position.toSliderViewPosition())
            }

            override fun onAddStub(stubType: StubType, position: ViewPosition) {
                log("onAddStub $stubType, $position")
                observer.onAddStub(
                    stubType.toSliderStubType(),
                    position.toSliderViewPosition(),
                )
            }

            override fun onRemoveThrobber() {
                log("onRemoveThrobber")
                observer.onRemoveThrobber()
            }

            override fun onRemoveStub() {
                log("onRemoveStub")
                observer.onRemoveStub()
            }

            override fun onMove(pairs: java.util.ArrayList<IndexPair>) {
                log("onMove")
                // Each `IndexPair` becomes a Kotlin `Pair(firstIndex, secondIndex)`, keeping the
                // order of the list.
                observer.onMove(
                    pairs.map { Pair(it.firstIndex, it.secondIndex) },
                )
            }

            override fun onRemove(indexes: java.util.ArrayList<Long>) {
                log("onRemove")
                // The indexes are passed through as-is, without adjusting for items dropped during
                // mapping.
                observer.onRemove(indexes)
            }

            // Begin and end update markers are ignored, so the slider receives each change
            // callback on its own.
            override fun onBeginUpdate() = Unit

            override fun onEndUpdate() = Unit
        })
    }

    private fun ViewPosition.toSliderViewPosition() = when (this) {
        ViewPosition.HEADER -> ViewerSliderViewPosition.HEADER
        ViewPosition.IN_PLACE -> ViewerSliderViewPosition.IN_PLACE
    }

    private fun StubType.toSliderStubType() = when (this) {
        StubType.NO_DATA_STUB -> ViewerSliderStubType.NO_DATA_STUB
        StubType.BAD_FILTER_STUB -> ViewerSliderStubType.BAD_FILTER_STUB
        StubType.NO_NETWORK_STUB -> ViewerSliderStubType.NO_NETWORK_STUB
        StubType.SERVER_TROUBLE -> ViewerSliderStubType.SERVER_TROUBLE
        // `ENTRY_NOT_FOUND` is also reported to the slider as `SERVER_TROUBLE`.
        StubType.ENTRY_NOT_FOUND -> ViewerSliderStubType.SERVER_TROUBLE
    }

    /**
     * Prefixes every message with the class name before passing it to the shared viewer-collection
     * logger.
     */
    internal fun log(message: String) {
        logViewerCollection("DiskViewerSliderCollection $message")
    }

    /**
     * For example, items at indexes 3 and 5, where the item at 3 is not an attachment, produce a
     * single `IndexedValue(5, args)`. The Long index is narrowed with `toInt`.
     */
    private fun List<ItemWithIndex<DiskViewModel>>.mapIndexedViewerArgsList(): List<IndexedValue<ViewerArgs>> =
        mapNotNull { item ->
            mapViewerArgs(item.item)?.let { IndexedValue(item.index.toInt(), it) }
        }

    /**
     * Returns null when the collection item mapper does not produce an `AttachmentModel`. Callers
     * use this null to skip the item.
     */
    private fun mapViewerArgs(diskViewModel: DiskViewModel): ViewerArgs? {
        val model = collectionItemMapper(diskViewModel) as? AttachmentModel ?: return null

        return mapper.map(model)
    }
}

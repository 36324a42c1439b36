/*
 * Adapts a paginated attachment collection from the provider to the viewer slider's collection
 * interface, turning each FileInfoViewModel into ViewerArgs through the mapper. The underlying
 * collection is created lazily from the list params, converted to a filter with folders and
 * uploading files excluded, and from the given anchor. Paging, refresh and dispose calls are
 * forwarded to that collection. setObserver wraps the slider observer so that collection events
 * reach it with items, indices, stub types and positions translated. Every call and event is
 * logged.
 */
package ru.gardetra.sbis.attachments.paginated_viewer_components

import java.util.ArrayList
import ru.gardetra.sbis.attachments.attachment_list.v2.def.toControllerFilter
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.generated.AttachAnchor
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.AttachmentsCollectionProvider
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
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

/**
 * Маппер коллекции FileInfoViewModel во вьюер
 */
internal class AttachmentViewerSliderCollection(
    private val collectionProvider: Lazy<AttachmentsCollectionProvider>,
    private val mapper: AttachmentViewerArgsMapper,
    private val listParams: DefAttachmentListParams,
    private val anchor: Pagination<AttachAnchor>,
) : ViewerSliderCollection {

    /**
     * Created on first access from any method below, dispose included. After that the same
     * collection serves paging, refresh and the observer.
     */
    private val collection: Collection<FileInfoViewModel> by lazy {
        // validate mutates the filter before the request, so folders, uploading files and their
        // sort grouping are excluded.
        val filter = listParams.toControllerFilter().validate()
        logViewerCollection("AttachmentSliderCollection create $filter, $anchor")
        collectionProvider.value.get(filter, anchor)
    }

    /**
     * Keeps each item's position: an ItemWithIndex at index 3L becomes IndexedValue(3, mapped
     * args). The Long index is narrowed with toInt.
     */
    private fun List<ItemWithIndex<FileInfoViewModel>>.toIndexedViewerArgsList(): List<IndexedValue<ViewerArgs>> =
        map { IndexedValue(it.index.toInt(), mapper.map(it.item)) }

    /**
     * Used for reset, where list order gives the positions, so no indices are carried.
     */
    private fun List<FileInfoViewModel>.toViewerArgsList(): List<ViewerArgs> =
        map(mapper::map)

    /**
     * Forwards disposal. If nothing has touched the collection yet, this access creates it first.
     */
    override fun dispose() {
        logViewerCollection("AttachmentSliderCollection dispose")
        collection.dispose()
    }

    /**
     * Pages forward from the given anchor index. Results arrive through the observer passed to
     * setObserver, not as a return value.
     */
    override fun loadNext(anchorIndex: Long) {
        logViewerCollection("AttachmentSliderCollection loadNext $anchorIndex")
        collection.next(anchorIndex)
    }

    override fun loadPrevious(anchorIndex: Long) {
        logViewerCollection("AttachmentSliderCollection loadPrevious $anchorIndex")
        collection.prev(anchorIndex)
    }

    override fun refresh() {
        logViewerCollection("AttachmentSliderCollection refresh")
        collection.refresh()
    }

    /**
     * Each collection event is translated and handed to the slider observer; begin and end update
     * markers are dropped.
     */
    override fun setObserver(observer: ViewerSliderCollectionObserver) {
        logViewerCollection("AttachmentSliderCollection setObserver $observer")
        collection.setObserver(object : CollectionObserver<FileInfoViewModel> {
            private fun StubType.toSliderStubType(): ViewerSliderStubType = when (this) {
                StubType.NO_DATA_STUB -> ViewerSliderStubType.NO_DATA_STUB
                StubType.BAD_FILTER_STUB -> ViewerSliderStubType.BAD_FILTER_STUB
                StubType.NO_NETWORK_STUB -> ViewerSliderStubType.NO_NETWORK_STUB
                StubType.SERVER_TROUBLE -> ViewerSliderStubType.SERVER_TROUBLE
                // ENTRY_NOT_FOUND has no slider counterpart here and is shown as SERVER_TROUBLE.
                StubType.ENTRY_NOT_FOUND -> ViewerSliderStubType.SERVER_TROUBLE
            }

            // Both when expressions are exhaustive over their enums, so a new enum value will not
            // compile until it is mapped.
            private fun ViewPosition.toSliderViewPosition(): ViewerSliderViewPosition = when (this) {
                ViewPosition.IN_PLACE -> ViewerSliderViewPosition.IN_PLACE
                ViewPosition.HEADER -> ViewerSliderViewPosition.HEADER
            }

            override fun onAdd(param: ArrayList<ItemWithIndex<FileInfoViewModel>>) {
                logViewerCollection("AttachmentSliderCollection onAdd ${param.size}")
                observer.onAdd(param.toIndexedViewerArgsList())
            }

            override fun onAddStub(stubType: StubType, position: ViewPosition) {
                logViewerCollection("AttachmentSliderCollection onAddStub $stubType, $position")
                observer.onAddStub(
                    stubType = stubType.toSliderStubType(),
                    position = position.toSliderViewPosition()
                )
            }

            override fun onAddThrobber(position: ViewPosition) {
                logViewerCollection("AttachmentSliderCollection onAddThrobber $position")
                observer.onAddThrobber(position = position.toSliderViewPosition())
            }

            override fun onBeginUpdate() {}

            override fun onEndUpdate() {}

            // Each IndexPair becomes a Kotlin Pair of its first and second index, in list order.
            override fun onMove(param: ArrayList<IndexPair>) {
                logViewerCollection("AttachmentSliderCollection onMove")
                observer.onMove(param.map { it.firstIndex to it.secondIndex })
            }

            // Removed indices pass through as Longs, unlike added or replaced items, whose indices
            // are narrowed to Int.
            override fun onRemove(index: ArrayList<Long>) {
                logViewerCollection("AttachmentSliderCollection onRemove")
                observer.onRemove(index)
            }

            override fun onRemoveStub() {
                logViewerCollection("AttachmentSliderCollection onRemoveStub")
                observer.onRemoveStub()
            }

            override fun onRemoveThrobber() {
                logViewerCollection("AttachmentSliderCollection onRemoveThrobber")
                observer.onRemoveThrobber()
            }

            override fun onReplace(param: ArrayList<ItemWithIndex<FileInfoViewModel>>) {
                logViewerCollection("AttachmentSliderCollection onReplace")
                observer.onReplace(param.toIndexedViewerArgsList())
            }

            override fun onReset(items: ArrayList<FileInfoViewModel>) {
                logViewerCollection("AttachmentSliderCollection onReset ${items.size}")
                observer.onReset(items.toViewerArgsList())
            }

        })
    }

    /**
     * Mutates and returns the same filter. Folders and uploading files are excluded, and the sort
     * options, when present, stop grouping by folder, uploading state and print form.
     */
    private fun AttachmentFilter.validate(): AttachmentFilter = apply {
        isFolder = false
        isUploading = false
        // sortBy may be null, and then only the two flags above are set.
        sortBy?.orderByFolder = false
        sortBy?.orderByUploading = false
        sortBy?.orderByPrintForm = false
    }
}

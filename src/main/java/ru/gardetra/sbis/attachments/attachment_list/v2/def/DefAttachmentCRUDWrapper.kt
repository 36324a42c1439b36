package ru.gardetra.sbis.attachments.attachment_list.v2.def

import ru.gardetra.sbis.attachments.attachment_list.v2.logAttachmentsCRUD3
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.generated.AttachmentsCollectionProvider
import ru.gardetra.sbis.attachments.generated.CollectionObserverOfFileInfoViewModel
import ru.gardetra.sbis.attachments.generated.CollectionOfFileInfoViewModel
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.generated.ItemWithIndexOfFileInfoViewModel
import ru.gardetra.sbis.attachments.generated.PaginationOfAttachAnchor
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.DirectionType

/**
 * [Wrapper] для [FileInfoViewModel]
 */
internal class DefAttachmentCRUDWrapper(
    private val collectionProvider: Lazy<AttachmentsCollectionProvider>,
    private val mapper: (source: FileInfoViewModel) -> AttachmentModel,
    private val indexedMapper: (source: ItemWithIndexOfFileInfoViewModel) -> IndexedValue<AttachmentModel>
) : Wrapper<
        PaginationOfAttachAnchor,
        DefAttachmentListParams,
        IndexedValue<AttachmentModel>,
        AttachmentModel,
        CollectionOfFileInfoViewModel,
        CollectionObserverOfFileInfoViewModel> {

    /**
     * createCollection compares against this exact instance by identity to return the stub
     * collection.
     */
    override fun createEmptyFilter() = DefAttachmentListParams.EMPTY

    override fun createPaginationAnchor(position: Long, direction: DirectionType): PaginationOfAttachAnchor {
        // The anchor holds no item, only the direction and the position to page from.
        return PaginationOfAttachAnchor(null, direction, position)
    }

    override fun createCollection(
        params: DefAttachmentListParams,
        paginationAnchor: PaginationOfAttachAnchor,
    ): CollectionOfFileInfoViewModel {
        // Compared by reference, so only the EMPTY instance itself yields the stub. An equal but
        // separate params object still goes to the provider.
        return if (params === DefAttachmentListParams.EMPTY) {
            logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} createCollection EMPTY filter")
            // Если пока не установлены настройки у обзёра, то не отдаём чератов
            CollectionOfFileInfoViewModelStub()
        } else {
            logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} createCollection")
            // The provider is lazy, so it is first obtained here, on the first non-empty filter.
            collectionProvider.value.get(params.toControllerFilter(), paginationAnchor)
        }
    }

    override fun setObserver(
        observer: CollectionObserverOfFileInfoViewModel,
        collection: CollectionOfFileInfoViewModel
    ) {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} setObserver")
        collection.setObserver(observer)
    }

    override fun createCollectionObserver(observer: ObserverCallback<IndexedValue<AttachmentModel>, AttachmentModel>): CollectionObserverOfFileInfoViewModel =
        run {
            logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} createCollectionObserver")
            // Each call builds a new observer that maps controller items with the wrapper's
            // mappers before passing them to the callback.
            DefAttachmentCollectionObserver(mapper, indexedMapper, observer)
        }

    override fun refresh(collection: CollectionOfFileInfoViewModel) {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} refresh")
        collection.refresh()
    }

    override fun goPrev(collection: CollectionOfFileInfoViewModel, position: Long) {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} goPrev $position")
        collection.prev(position)
    }

    override fun goNext(collection: CollectionOfFileInfoViewModel, position: Long) {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} goNext $position")
        collection.next(position)
    }

    override fun dispose(collection: CollectionOfFileInfoViewModel) {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} dispose")
        collection.dispose()
    }

    override fun getItem(model: IndexedValue<AttachmentModel>): AttachmentModel = model.value

    /**
     * IndexedValue keeps an Int index, and widening it to Long loses nothing.
     */
    override fun getIndex(model: IndexedValue<AttachmentModel>): Long = model.index.toLong()
}

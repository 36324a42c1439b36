/*
 * Adapts the generated attachment collection API to the crud3 Wrapper contract so the list
 * machinery can drive it. createCollection returns a do-nothing stub for the STUB params and
 * otherwise asks the lazily created provider for a collection filtered by the params. The
 * remaining calls forward refresh, paging, observer binding and disposal to whatever collection
 * they are given, logging each with this wrapper's hashCode so instances can be told apart. Items
 * reach the list through DefAttachmentCollectionObserver, which applies the two mappers, and
 * getItem and getIndex unwrap the resulting IndexedValue.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import ru.gardetra.sbis.attachments.attachment_list.v2.logAttachmentsCRUD3
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.generated.AttachAnchor
import ru.gardetra.sbis.attachments.generated.AttachmentsCollectionProvider
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.generated.ItemWithIndexOfFileInfoViewModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination

/**
 * [Wrapper] для [FileInfoViewModel]
 */
internal class DefAttachmentCRUDWrapper(
    private val collectionProvider: Lazy<AttachmentsCollectionProvider>,
    private val mapper: (source: FileInfoViewModel) -> AttachmentModel,
    private val indexedMapper: (source: ItemWithIndexOfFileInfoViewModel) -> IndexedValue<AttachmentModel>,
    private val initialParams: DefAttachmentListParams
) : Wrapper<
        Collection<FileInfoViewModel>,
        CollectionObserver<FileInfoViewModel>,
        DefAttachmentListParams,
        Pagination<AttachAnchor>,
        IndexedValue<AttachmentModel>,
        AttachmentModel> {

    /**
     * The initial params; while they are the [DefAttachmentListParams.STUB] instance,
     * createCollection returns the stub collection.
     */
    override fun createEmptyFilter() = initialParams

    /**
     * The anchor carries no AttachAnchor, so a page is located only by position and direction:
     * position 40 becomes Pagination(null, direction, 40).
     */
    override fun createPaginationAnchor(position: Long, direction: DirectionType): Pagination<AttachAnchor> {
        return Pagination(null, direction, position)
    }

    override fun createCollection(
        params: DefAttachmentListParams,
        paginationAnchor: Pagination<AttachAnchor>,
    ): Collection<FileInfoViewModel> {
        // Compared by reference, so only the STUB instance itself yields the stub. An equal but
        // separate params object still goes to the provider.
        return if (params === DefAttachmentListParams.STUB) {
            logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} createCollection STUB filter")
            // Если пока не установлены настройки у обзёра, то не отдаём чератов
            CollectionOfFileInfoViewModelStub()
        } else {
            logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} createCollection")
            // The provider is created on first use here, so a wrapper that only ever sees STUB
            // never creates it; the params are converted to the controller filter on every call.
            collectionProvider.value.get(params.toControllerFilter(), paginationAnchor)
        }
    }

    override fun setObserver(
        observer: CollectionObserver<FileInfoViewModel>,
        collection: Collection<FileInfoViewModel>
    ) {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} setObserver")
        // Binding is delegated to the collection itself, so with the stub collection the observer
        // is dropped and gets no events.
        collection.setObserver(observer)
    }

    override fun createCollectionObserver(observer: ObserverCallback<IndexedValue<AttachmentModel>, AttachmentModel>): CollectionObserver<FileInfoViewModel> =
        run {
            logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} createCollectionObserver")
            // Each call builds a new observer around the given callback, sharing this wrapper's
            // mappers.
            DefAttachmentCollectionObserver(mapper, indexedMapper, observer)
        }

    override fun refresh(collection: Collection<FileInfoViewModel>) {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} refresh")
        collection.refresh()
    }

    override fun goPrev(collection: Collection<FileInfoViewModel>, position: Long) {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} goPrev $position")
        collection.prev(position)
    }

    override fun goNext(collection: Collection<FileInfoViewModel>, position: Long) {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} goNext $position")
        collection.next(position)
    }

    override fun dispose(collection: Collection<FileInfoViewModel>) {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} dispose")
        collection.dispose()
    }

    override fun getItem(model: IndexedValue<AttachmentModel>): AttachmentModel = model.value

    /**
     * The Int index from IndexedValue is widened to the Long positions used by the paging calls.
     */
    override fun getIndex(model: IndexedValue<AttachmentModel>): Long = model.index.toLong()
}

/*
 * Translates events from a generated file-info collection into the crud3 callback, turning each
 * FileInfoViewModel into an AttachmentModel on the way. Item lists are converted with the mappers
 * supplied by the wrapper, while removal, move, throbber and stub events pass through unchanged.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.generated.ItemWithIndexOfFileInfoViewModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * [CollectionObserver] для [FileInfoViewModel], передающий события в [ObserverCallback]
 */
internal class DefAttachmentCollectionObserver(
    private val mapper: (source: FileInfoViewModel) -> AttachmentModel,
    private val indexedMapper: (source: ItemWithIndexOfFileInfoViewModel) -> IndexedValue<AttachmentModel>,
    private val observer: ObserverCallback<IndexedValue<AttachmentModel>, AttachmentModel>
) : CollectionObserver<FileInfoViewModel> {

    /**
     * A reset delivers the whole list without indices, so the plain mapper is used, whereas added
     * and replaced items keep their positions through indexedMapper.
     */
    override fun onReset(list: ArrayList<FileInfoViewModel>) = observer.onReset(list.map { mapper(it) })
    override fun onAdd(list: ArrayList<ItemWithIndexOfFileInfoViewModel>) =
        observer.onAdd(list.map { indexedMapper(it) })

    override fun onReplace(list: ArrayList<ItemWithIndexOfFileInfoViewModel>) =
        observer.onReplace(list.map { indexedMapper(it) })

    /**
     * Removed positions and moved index pairs carry no items, so they need no mapping.
     */
    override fun onRemove(list: ArrayList<Long>) = observer.onRemove(list)
    override fun onMove(list: ArrayList<IndexPair>) = observer.onMove(list)

    override fun onAddThrobber(position: ViewPosition) = observer.onAddThrobber(position)
    override fun onRemoveThrobber() = observer.onRemoveThrobber()

    override fun onAddStub(type: StubType, position: ViewPosition) = observer.onAddStub(type, position)
    override fun onRemoveStub() = observer.onRemoveStub()

    /**
     * Update batch boundaries are not passed on, so the callback sees each change on its own.
     */
    override fun onBeginUpdate() = Unit
    override fun onEndUpdate() = Unit
}

/*
 * Passes change events from the buffer collection to a CRUD3 ObserverCallback. Items in resets,
 * additions and replacements are turned into AttachmentModel through the mapper. Removals, moves,
 * throbbers and stubs are forwarded unchanged. Update-batch brackets go nowhere.
 */
package ru.gardetra.sbis.disk.buffer.list_component

import java.util.ArrayList

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.smartbuffer.generated.CollectionObserverOfFileInfoViewModel

internal class BufferCollectionObserver(
    private val observer: ObserverCallback<IndexedValue<AttachmentModel>, AttachmentModel>,
    private val mapper: (FileInfoViewModel) -> AttachmentModel,
) : CollectionObserverOfFileInfoViewModel {

    override fun onReset(items: ArrayList<FileInfoViewModel>) {
        // A reset maps the whole list in order and carries no indices.
        observer.onReset(items.map(mapper))
    }

    /**
     * Each Long index is narrowed with toInt(), so 7L becomes 7, while an index beyond Int range
     * would wrap.
     */
    fun mapIndexed(param: ArrayList<ItemWithIndex<FileInfoViewModel>>): List<IndexedValue<AttachmentModel>> =
        param.map { IndexedValue(it.index.toInt(), mapper(it.item)) }

    override fun onAdd(param: ArrayList<ItemWithIndex<FileInfoViewModel>>) {
        observer.onAdd(mapIndexed(param))
    }

    override fun onReplace(param: ArrayList<ItemWithIndex<FileInfoViewModel>>) {
        observer.onReplace(mapIndexed(param))
    }

    override fun onRemove(index: ArrayList<Long>) {
        observer.onRemove(index)
    }

    override fun onMove(param: ArrayList<IndexPair>) {
        observer.onMove(param)
    }

    override fun onAddThrobber(position: ViewPosition) {
        observer.onAddThrobber(position)
    }

    override fun onRemoveThrobber() {
        observer.onRemoveThrobber()
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        observer.onAddStub(stubType, position)
    }

    override fun onRemoveStub() {
        observer.onRemoveStub()
    }

    /**
     * Batch begin and end are dropped, so the callback sees each change on its own, with no
     * grouping.
     */
    override fun onBeginUpdate() {
    }

    override fun onEndUpdate() {
    }

}

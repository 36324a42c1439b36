/*
 * Adapts buffer collection callbacks to the generic `ObserverCallback`. Stub and throbber calls
 * pass straight through. `onReset` converts each `FileInfoViewModel` into an `AttachmentModel`
 * with the supplied mapper before forwarding.
 */
package ru.gardetra.sbis.disk.diskmain.buffer

import kotlin.collections.IndexedValue

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

internal class BufferCollectionObserver(
    private val mapper: (attachment: FileInfoViewModel) -> AttachmentModel,
    private val observer: ObserverCallback<IndexedValue<AttachmentModel>, AttachmentModel>
) {
    fun onAddStub(stubType: StubType, viewPosition: ViewPosition) {
        observer.onAddStub(stubType, viewPosition)
    }

    fun onAddThrobber(viewPosition: ViewPosition) {
        observer.onAddThrobber(viewPosition)
    }

    fun onRemoveStub() {
        observer.onRemoveStub()
    }

    fun onRemoveThrobber() {
        observer.onRemoveThrobber()
    }

    fun onReset(list: List<FileInfoViewModel>) {
        // `map` builds a new list in the input order, so the observer sees items in the same order
        // the controller returned them.
        observer.onReset(list.map(mapper))
    }
}

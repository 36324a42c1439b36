/*
 * Forwards change events from a service collection of redaction view models to an
 * ObserverCallback, passing each argument on unchanged. The service calls these methods, and every
 * event except the update bracketing reaches the single callback given at construction.
 * Crud3RedactionServiceWrapper creates this object in createCollectionObserver and attaches it to
 * a collection in setObserver.
 */
package ru.gardetra.sbis.attachments.redactions_list.crud3

import ru.gardetra.sbis.attachments.generated.CollectionObserverOfRedactionViewModel
import ru.gardetra.sbis.attachments.generated.ItemWithIndexOfRedactionViewModel
import ru.gardetra.sbis.attachments.generated.RedactionViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Адаптер для преобразования сообщений observer'а [CollectionObserverOfRedactionViewModel] в коллбэк
 * [ObserverCallback].
 */
internal class Crud3RedactionCollectionObserver(
    private val callback: ObserverCallback<ItemWithIndexOfRedactionViewModel, RedactionViewModel>
) : CollectionObserverOfRedactionViewModel(), CollectionObserver<RedactionViewModel> {

    /**
     * Batch start is dropped, so the callback sees only the individual reset, add, replace, remove
     * and move events and not how they are grouped.
     */
    override fun onBeginUpdate() {}

    /**
     * Batch end is dropped too, so the callback gets no signal that a group of changes has
     * finished.
     */
    override fun onEndUpdate() {}

    override fun onReset(list: ArrayList<RedactionViewModel>) {
        callback.onReset(list)
    }

    override fun onAdd(list: ArrayList<ItemWithIndexOfRedactionViewModel>) {
        callback.onAdd(list)
    }

    override fun onReplace(list: ArrayList<ItemWithIndexOfRedactionViewModel>) {
        callback.onReplace(list)
    }

    override fun onRemove(list: ArrayList<Long>) {
        callback.onRemove(list)
    }

    override fun onAddThrobber(viewPosition: ViewPosition) {
        callback.onAddThrobber(viewPosition)
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onAddStub(type: StubType, viewPosition: ViewPosition) {
        callback.onAddStub(type, viewPosition)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onMove(list: ArrayList<IndexPair>) {
        callback.onMove(list)
    }
}

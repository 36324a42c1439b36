/*
 * Adapts the attachment collection's change notifications to the list component's
 * ObserverCallback. Each data, throbber and stub event is forwarded unchanged to the callback
 * given at construction. Begin and end update markers are dropped, so the callback sees individual
 * changes without batch boundaries. Instances come from the wrapper's createCollectionObserver and
 * are attached to a collection through its setObserver.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.data

import java.util.ArrayList

import ru.gardetra.sbis.communicator.generated.ThemeAttachmentViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Обсервер коллекции файлов переписки: передаёт события коллекции в [observer].
 *
 * @property observer коллбэки источника данных для коллекции.
 */
internal class ConversationFilesObserver(
    private val observer: ObserverCallback<ItemWithIndex<ThemeAttachmentViewModel>, ThemeAttachmentViewModel>
) : CollectionObserver<ThemeAttachmentViewModel> {

    /**
     * Batch boundaries are swallowed; changes inside a batch reach the callback one by one as they
     * arrive.
     */
    override fun onBeginUpdate() = Unit

    override fun onEndUpdate() = Unit

    override fun onReset(items: ArrayList<ThemeAttachmentViewModel>) = observer.onReset(items)

    override fun onAdd(items: ArrayList<ItemWithIndex<ThemeAttachmentViewModel>>) = observer.onAdd(items)

    /**
     * Removals carry only indexes, no items, so the callback must still hold the items at those
     * indexes.
     */
    override fun onRemove(indexes: ArrayList<Long>) = observer.onRemove(indexes)

    override fun onMove(items: ArrayList<IndexPair>) = observer.onMove(items)

    override fun onReplace(items: ArrayList<ItemWithIndex<ThemeAttachmentViewModel>>) = observer.onReplace(items)

    override fun onAddThrobber(position: ViewPosition) = observer.onAddThrobber(position)

    override fun onRemoveThrobber() = observer.onRemoveThrobber()

    override fun onAddStub(stubType: StubType, position: ViewPosition) = observer.onAddStub(stubType, position)

    override fun onRemoveStub() = observer.onRemoveStub()
}

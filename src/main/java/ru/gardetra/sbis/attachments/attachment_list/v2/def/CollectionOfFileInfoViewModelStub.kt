package ru.gardetra.sbis.attachments.attachment_list.v2.def

import ru.gardetra.sbis.attachments.generated.CollectionObserverOfFileInfoViewModel
import ru.gardetra.sbis.attachments.generated.CollectionOfFileInfoViewModel

/**
 * Реализация [CollectionOfFileInfoViewModel], которая не отдает данные
 */
internal class CollectionOfFileInfoViewModelStub : CollectionOfFileInfoViewModel() {

    /**
     * Every method does nothing, so an observer set here never gets an event and dispose has
     * nothing to release.
     */
    override fun refresh() = Unit
    override fun setObserver(observer: CollectionObserverOfFileInfoViewModel?) = Unit
    override fun next(position: Long) = Unit
    override fun prev(position: Long) = Unit
    override fun dispose() = Unit
}

/*
 * Stands in for a real file-info collection when no data should be shown: every call, including
 * setObserver, does nothing, so an attached observer never receives any event.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import ru.gardetra.sbis.attachments.generated.CollectionOfFileInfoViewModel
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Реализация [CollectionOfFileInfoViewModel], которая не отдает данные
 */
internal class CollectionOfFileInfoViewModelStub : CollectionOfFileInfoViewModel() {

    override fun refresh() = Unit
    override fun setObserver(observer: CollectionObserver<FileInfoViewModel>?) = Unit
    override fun next(position: Long) = Unit
    override fun prev(position: Long) = Unit
    override fun dispose() = Unit
}

/*
 * Adapts the shared attachment presenter helper to TaskAttachmentView, supplying the injected list
 * of media options.
 */
package ru.gardetra.sbis.tasks.ui.common.attachment

import javax.inject.Inject

import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common_attachments.AttachmentPresenterHelper
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption

/** Вспомогательный Presenter для формирования списка Вложений к Задаче */
open class TaskAttachmentPresenterHelper @Inject constructor(
    fileUriUtil: FileUriUtil,
    resourceProvider: ResourceProvider,
    private val items : List<@JvmSuppressWildcards MediaOption>
) : AttachmentPresenterHelper<TaskAttachmentView>(fileUriUtil, resourceProvider) {

    /**
     * Returns the injected list as is, in its injected order.
     */
    override fun getMediaOptionsItems() = items
}

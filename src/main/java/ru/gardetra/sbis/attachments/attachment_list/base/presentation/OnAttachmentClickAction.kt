/*
 * Routes a click on one attachment to the presenter. Stub-required models get their own handler,
 * folders open unless access is denied, and everything else is handled as a file. As a no-argument
 * function, it fits anywhere a plain click listener is expected.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.isAccessDenied
import ru.gardetra.sbis.attachments.models.isFolder

internal class OnAttachmentClickAction(
    private val attachmentModel: AttachmentModel,
    private val presenter: AttachmentListViewerPresenterImpl<*, *>
) : () -> Unit {
    override fun invoke() {
        // The stub check comes first, so a stub-required model never reaches the folder or file
        // branches, even if it is a folder.
        when (attachmentModel) {
            is AttachmentStubRequiredModel -> {
                presenter.onStubRequiredClick(attachmentModel)
            }
            else ->
                if (attachmentModel.isFolder) {
                    //Сообщаем пользователю об ошибке
                    if (attachmentModel.isAccessDenied)
                        // When the presenter has no view attached, mView is null and the error is
                        // simply not shown.
                        presenter.mView?.showError(R.string.attachments_viewer_access_denied_error_title)
                    else
                        presenter.onFolderClick(attachmentModel)
                } else
                    presenter.onFileClick(attachmentModel)
        }
    }
}

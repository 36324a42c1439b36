/*
 * Binds an uploading-file view model to its row view and keeps the upload state live. bind sets
 * the title, preview, click listeners and current state at once. onSubscribe then follows the
 * state flow in the given scope, so later progress redraws the row.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table.file.uploading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.UploadFileClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.BaseAttachmentItemViewHolder
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/**
 * ViewHolder для [AttachmentTableUploadingFileViewModel]
 *
 * @param view                       view, с которой работает этот вью-холдер.
 * @param stateProvider              провайдер для получения состояния вложения.
 * @param clickHandler               обработчика кликов по вложению.
 * @property uploadClickHandler      обработчика кликов по загрузке вложения.
 */
internal class AttachmentTableUploadingFileViewHolder(
    view: AttachmentTableUploadingFileView,
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler,
    private val uploadClickHandler: UploadFileClickHandler
) : BaseAttachmentItemViewHolder<AttachmentTableUploadingFileView, AttachmentTableUploadingFileViewModel>(
    view,
    stateProvider,
    clickHandler
) {

    /**
     * The base subscription runs first, and this collection is tied to scope, so it stops when
     * that scope is cancelled.
     */
    override fun onSubscribe(scope: CoroutineScope, viewModel: AttachmentTableUploadingFileViewModel) {
        super.onSubscribe(scope, viewModel)
        viewModel.uploadState
            .onEach { view.setUploadState(it) }
            .launchIn(scope)
    }

    override fun bind(viewModel: AttachmentTableUploadingFileViewModel) {
        super.bind(viewModel)
        // The listeners capture this viewModel, so they are set again on every bind and always act
        // on the attachment currently shown.
        view.setCancelClickListener { uploadClickHandler.onUploadFileCloseBtnClick(viewModel.attachmentModel) }
        view.setRestartClickListener { uploadClickHandler.onUploadFileRestartBtnClick(viewModel.attachmentModel) }
        view.setTitle(viewModel.title)
        view.setPreview(viewModel.preview)
        // Shows the current value right away, so the row is correct before the flow collection
        // delivers any update.
        view.setUploadState(viewModel.uploadState.value)
    }
}

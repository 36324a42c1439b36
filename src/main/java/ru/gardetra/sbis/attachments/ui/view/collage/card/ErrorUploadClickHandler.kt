package ru.gardetra.sbis.attachments.ui.view.collage.card

import android.view.View
import androidx.core.view.isVisible
import ru.gardetra.sbis.attachments.loading.decl.state.UploadFailure
import ru.gardetra.sbis.attachments.models.AttachmentUploadModel
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentCollageCardViewBinding

import timber.log.Timber

/**
 * Обработчик нажатия на кнопку вызова уведомления об ошибке загрузки вложения в коллаже, инициированного процессом загрузки.
 *
 * @param binding Разметка карточки вложений коллажа.
 * @param cardView Карточка вложений коллажа.
 */
internal class ErrorUploadClickHandler(
    private val binding: AttachmentCollageCardViewBinding,
    private val cardView: AttachmentCollageCardView
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (binding.attachmentsUiError.isVisible) {
            (cardView.model as? AttachmentUploadModel)?.run {
                // Without a local upload id there is no state to resolve, so the click is dropped
                // without logging.
                val uuid = id.localUuid ?: return
                val state = with(cardView) { state.toLoadingUploadState(uuid) }
                // Only an UploadFailure carries a message; any other state yields null here.
                val errorMessage = (state as? UploadFailure)?.errorMessage
                // A non-failure state is logged as an error and the handler is not notified.
                if (errorMessage == null) {
                    Timber.e("Attachment upload is not error.")
                } else {
                    cardView.uploadActionsHandler?.onErrorUploadClicked?.invoke(this, errorMessage)
                }
            }
        }
    }
}

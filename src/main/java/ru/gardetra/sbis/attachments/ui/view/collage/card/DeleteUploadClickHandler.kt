package ru.gardetra.sbis.attachments.ui.view.collage.card

import android.view.View
import androidx.core.view.isVisible
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentCollageCardViewBinding

/**
 * Обработчик нажатия на кнопку удаления вложения в коллаже, инициированного процессом загрузки.
 *
 * @param binding Разметка карточки вложений коллажа.
 * @param cardView Карточка вложения коллажа.
 */
internal class DeleteUploadClickHandler(
    private val binding: AttachmentCollageCardViewBinding,
    private val cardView: AttachmentCollageCardView
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Acts only while the remove button is visible. With no model or no uploadActionsHandler,
        // the click does nothing.
        if (binding.attachmentsUiRemove.isVisible) {
            cardView.model?.run {
                cardView.uploadActionsHandler?.onDeleteUploadClicked?.invoke(this)
            }
        }
    }
}

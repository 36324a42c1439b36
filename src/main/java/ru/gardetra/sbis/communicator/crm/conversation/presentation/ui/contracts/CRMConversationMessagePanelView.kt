/*
 * Declares the view contract for the CRM message-writing panel, extending the base panel contract
 * typed to CRMConversationMessage. Its three overrides add no behaviour: each passes its arguments
 * unchanged to the inherited default body. An implementing view therefore gets the base popup and
 * dialog handling unless it overrides these members itself.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.contracts

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.base.conversation.presentation.ui.contracts.BaseConversationMessagePanelView
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle

/**
 * Интерфейс для отображения панели при написании сообщения-связи
 *
 */
interface CRMConversationMessagePanelView : BaseConversationMessagePanelView<CRMConversationMessage> {

    /**
     * Показать информационный pop-up.
     *
     * @param messageRes id ресурса строки
     */
    override fun showSuccessPopup(@StringRes messageRes: Int) {
        // Keeps the base default, so implementing views do not have to supply this method.
        super.showSuccessPopup(messageRes)
    }

    override fun showConfirmationDialog(
        title: CharSequence?,
        message: CharSequence?,
        buttons: List<ButtonModel<out ConfirmationButtonId>>,
        tag: String,
        style: ConfirmationDialogStyle,
    ) {
        // Title and message may be null; buttons, tag and style reach the base default unchanged.
        super.showConfirmationDialog(title, message, buttons, tag, style)
    }

    override fun showOkCancelDialog(title: String?, message: String?, okButtonText: String, style: ConfirmationDialogStyle) {
        super.showOkCancelDialog(title, message, okButtonText, style)
    }

}

/*
 * Joins the base conversation contract with the CRM panel, message-list and toolbar view contracts
 * into one interface for a single component that shows the conversation. Every override here only
 * calls an inherited default body with the same arguments and adds no logic. The dialog and popup
 * members use super<BaseConversationViewContract> because more than one supertype gives them a
 * body, and Kotlin then requires the interface to choose one.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.contracts

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.base.conversation.presentation.ui.contracts.BaseConversationViewContract
import ru.gardetra.sbis.communicator.common.conversation.data.MessagesLoadingType
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message.CRMConversationMessagesView
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle

/**
 * Контракт, описывающий всё, что можно делегировать отображающему диалоговое окно компоненту.
 *
 */
interface CRMConversationViewContract :
    BaseConversationViewContract<CRMConversationMessage>,
    CRMConversationMessagePanelView,
    CRMConversationMessagesView,
    CRMConversationToolbarView {

    override fun changeListViewBottomPadding(bottomPadding: Int, smoothScroll: Boolean, isForce: Boolean) {
        // Padding, smooth-scroll flag and force flag go straight to the inherited default.
        super.changeListViewBottomPadding(bottomPadding, smoothScroll, isForce)
    }

    override fun onEndMoveToMessage(loadingType: MessagesLoadingType?) {
        // A null loading type is passed on as is.
        super.onEndMoveToMessage(loadingType)
    }

    override fun onMessageQuoted() {
        super.onMessageQuoted()
    }

    override fun setHasActivityStatus(hasActivityStatus: Boolean) {
        super.setHasActivityStatus(hasActivityStatus)
    }

    override fun showConfirmationDialog(
        title: CharSequence?,
        message: CharSequence?,
        buttons: List<ButtonModel<out ConfirmationButtonId>>,
        tag: String,
        style: ConfirmationDialogStyle
    ) {
        // Both BaseConversationViewContract and CRMConversationMessagePanelView give this method a
        // body, so the qualified call picks the base one and skips the panel interface's
        // forwarding override.
        super<BaseConversationViewContract>.showConfirmationDialog(title, message, buttons, tag, style)
    }

    override fun showOkCancelDialog(
        title: String?,
        message: String?,
        okButtonText: String,
        style: ConfirmationDialogStyle,
    ) {
        // Resolved the same way as the confirmation dialog: the base contract's default wins over
        // the panel view's.
        super<BaseConversationViewContract>.showOkCancelDialog(title, message, okButtonText, style)
    }

    override fun showSuccessPopup(@StringRes messageRes: Int) {
        // The base popup is used here too; without this override the two inherited bodies would
        // conflict and the interface would not compile.
        super<BaseConversationViewContract>.showSuccessPopup(messageRes)
    }
}

/*
 * Builds a popup menu of actions for one conversation message and carries out the action the user
 * picks. showMessageActionsList gets the actions from messageActions and turns each into a menu
 * item whose handler calls onMessageActionSelected. Copy, pin, delete for everyone and info run at
 * once. Unpin and delete for me first store the message in pendingMessage and open a confirmation
 * dialog; this class is that dialog's button handler, so onButtonClick finishes the action by the
 * dialog tag. Calls to the backend go through withConversation, which runs them on IO in the view
 * lifecycle scope and then calls onMessagesChanged.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.communicator.base.conversation.data.model.MessageAction
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageRemovableType
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.pin_message.PinnedMessagesInteractor
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.pin_message.PinnedMessagesInteractorImpl
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.presentation.MessageInformationActivity
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessageMapper
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.message_view.ui.MessageView
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Меню действий над сообщением переписки [fragment]: набор действий по сообщению и их выполнение
 * через контроллеры сообщений и закреплённых сообщений в переписке [ConversationFragment.conversationUuid];
 * после изменения сообщений зовёт [onMessagesChanged].
 */
internal class ConversationMessageActionsMenu(
    private val fragment: ConversationFragment,
    private val pinnedMessagesInteractor: PinnedMessagesInteractor = PinnedMessagesInteractorImpl(),
    private val onMessagesChanged: () -> Unit
) : ConfirmationButtonHandler {

    /** Сообщение, действие над которым ждёт подтверждения. */
    private var pendingMessage: Message? = null

    /** Показать меню действий над сообщением [message], показанным в [messageView]. */
    fun showMessageActionsList(message: Message, messageView: MessageView) {
        // A message shows COPY only when its view data has non-empty text, so a message with no
        // text, or with no view data, has no COPY item.
        val actions = messageActions(message, !messageView.viewData?.messageText.isNullOrEmpty())
        val (anchor, alignment) = messageView.anchorAndAlignmentForMenu
        // Service messages give an empty action list, so no menu appears for them. No menu appears
        // either when the view cannot supply both an anchor and an alignment.
        if (actions.isEmpty() || anchor == null || alignment == null) return
        // takeIf gives null for actions that are not destructive, so only destructive actions get
        // the DANGER icon colour. The handler reads messageText from viewData when the item is
        // clicked, not when the menu is built.
        val items = actions.map { action ->
            SbisMenuItem(
                title = fragment.getString(action.textRes),
                icon = action.icon,
                settings = MenuItemSettings(
                    iconColor = SbisColor.Icon(IconColor.DANGER).takeIf { action.isDestructive }
                ),
                handler = { onMessageActionSelected(action, message, messageView.viewData?.messageText) }
            )
        }
        SbisMenu(items).showMenuWithScreenAlignment(fragment.childFragmentManager, anchor, alignment)
    }

    /** Выполнить действие [action] над сообщением [message] с текстом [text]. */
    private fun onMessageActionSelected(action: MessageAction, message: Message, text: CharSequence?) {
        // requireContext throws if the fragment is no longer attached when an item is clicked.
        val context = fragment.requireContext()
        when (action) {
            MessageAction.COPY -> {
                // A null text is copied as an empty string.
                ClipboardManager.copyToClipboard(context, text?.toString().orEmpty())
                SbisPopupNotification.push(
                    SbisPopupNotificationStyle.SUCCESS,
                    fragment.getString(R.string.communicator_message_copied)
                )
            }
            // Pinning runs with no confirmation, unlike unpinning on the next branch.
            MessageAction.PIN -> withConversation { pinnedMessagesInteractor.pinMessage(it, message.uuid) }
            MessageAction.UNPIN -> confirm(
                message, UNPIN_DIALOG_TAG, R.string.communicator_pinned_message_unpin_dialog_title, unpinMessageButtons
            )
            MessageAction.DELETE_FOR_ME -> confirm(
                message, DELETE_DIALOG_TAG, R.string.communicator_delete_message_or_dialog_for_me,
                deleteMessageForMeButtons
            )
            // Deleting for everyone runs right away and sends a one-element list of ids.
            MessageAction.DELETE_FOR_ALL -> withConversation {
                messageController().deleteMessagesForEveryone(it, arrayListOf(message.uuid))
            }
            MessageAction.INFO -> showMessageInformation(message)
        }
    }

    /**
     * Only the YES button acts, and only while a message is pending. The dialog tag then chooses
     * between unpin and delete for me. Any other button, or an unknown tag, just closes the
     * dialog.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        val message = pendingMessage
        if (id == ConfirmationButtonId.YES.toString() && message != null) {
            when (tag) {
                UNPIN_DIALOG_TAG -> withConversation { pinnedMessagesInteractor.unpinMessage(it, message.uuid) }
                DELETE_DIALOG_TAG -> withConversation {
                    messageController().deleteMessagesForMeOnly(it, arrayListOf(message.uuid))
                }
            }
        }
        // The pending message is cleared whatever was pressed, so a later dialog cannot act on a
        // stale message.
        pendingMessage = null
        sbisContainer.closeContainer()
    }

    /**
     * Only one confirmation can be pending at a time: a second call replaces the stored message
     * before the first dialog is answered.
     */
    private fun confirm(
        message: Message,
        tag: String,
        titleRes: Int,
        buttons: () -> List<ButtonModel<ConfirmationButtonId>>
    ) {
        pendingMessage = message
        // The tag passed to the dialog comes back in onButtonClick and chooses the operation
        // there, so it must be one of the companion constants.
        ConfirmationDialog(fragment.getString(titleRes), null, buttons, tag = tag).show(fragment.childFragmentManager)
    }

    private fun showMessageInformation(message: Message) {
        // With no conversation id, nothing opens.
        val uuid = fragment.conversationUuid ?: return
        val context = fragment.requireContext()
        context.startActivity(
            MessageInformationActivity.createIntent(
                context, uuid, message.uuid, message.inGroupConversation, isChannel = false, headerTheme = null
            )
        )
    }

    /**
     * Does nothing when the conversation id is null. The coroutine is tied to the view lifecycle,
     * so if the view is destroyed mid-call it is cancelled and onMessagesChanged is not called. If
     * action throws, onMessagesChanged is skipped as well. onMessagesChanged runs back on the
     * scope's own dispatcher, only after the IO work is done.
     */
    private fun withConversation(action: suspend (UUID) -> Unit) {
        val uuid = fragment.conversationUuid ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { action(uuid) }
            onMessagesChanged()
        }
    }

    /**
     * Looks up the controller again on every call; here it is used only inside the IO block.
     */
    private fun messageController() =
        CommunicatorSbisConversationPlugin.componentProvider.get().messageController.get()

    companion object {

        // Must differ from DELETE_DIALOG_TAG, because onButtonClick tells the two confirmations
        // apart only by tag.
        private const val UNPIN_DIALOG_TAG = "CONVERSATION_UNPIN_MESSAGE_DIALOG_TAG"
        private const val DELETE_DIALOG_TAG = "CONVERSATION_DELETE_MESSAGE_FOR_ME_DIALOG_TAG"

        /**
         * Действия над сообщением [message] с текстом ([hasText]): у сервисных сообщений их нет; копировать можно
         * текст; закреплять и откреплять - закрепляемое сообщение; информация о прочтении - у своих сообщений;
         * удалить у себя можно любое, у всех - своё удаляемое.
         */
        fun messageActions(message: Message, hasText: Boolean): List<MessageAction> {
            // A message with a non-empty serviceObject or a service group counts as a service
            // message and gets no actions.
            if (message.serviceObject.isNotEmpty() || message.serviceMessageGroup != null) return emptyList()
            // Items always come in this order: COPY, PIN or UNPIN, INFO, DELETE_FOR_ME,
            // DELETE_FOR_ALL. For example, an outgoing, pinnable, pinned, removable message with
            // text gives COPY, UNPIN, INFO, DELETE_FOR_ME, DELETE_FOR_ALL. An incoming message
            // that cannot be pinned and has no text gives only DELETE_FOR_ME.
            return buildList {
                if (hasText) add(MessageAction.COPY)
                if (message.pinnable) add(if (message.isPinned) MessageAction.UNPIN else MessageAction.PIN)
                if (message.outgoing) add(MessageAction.INFO)
                add(MessageAction.DELETE_FOR_ME)
                // Deleting for everyone needs both an outgoing message and a removable type other
                // than NOT_REMOVABLE.
                if (message.outgoing && message.removableType != MessageRemovableType.NOT_REMOVABLE) {
                    add(MessageAction.DELETE_FOR_ALL)
                }
            }
        }

        /** Цитировать (свайпом) можно по правилу [ConversationSpecialMessageMapper.isQuotable]. */
        fun isQuotable(message: Message): Boolean = ConversationSpecialMessageMapper.isQuotable(message)
    }
}

package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.persons.ConversationRegistryItem

/**
 * Колбэк, обновляющий состояние прочтения диалога и его элемент в списке.
 */
internal class ReadStateListCallback(
    private val markAsRead: Boolean,
    private val presenter: ThemePresenterImpl,
    private val dialog: ConversationModel
) : (List<ConversationRegistryItem>?) -> Unit {

    override fun invoke(list: List<ConversationRegistryItem>?) {
        if (markAsRead.not()) {
            // При снятии с диалога отметки о чтении, сразу снимаем для него выделение (если он выделен).
            presenter.resetSelectionIfNeeded(listOf(dialog.uuid))
        }
        // Уменьшим счетчик непрочитанных и обновим статус у диалога
        dialog.apply {
            // The local model changes first; isRead is true only when the count reaches zero, e.g.
            // after going from 1 to 0.
            decrementUnreadCount()
            formattedUnreadCount = presenter.conversationListInteractor.formatUnreadCount(unreadCount)
            isRead = unreadCount == 0
        }
        val changedDialogIndex = presenter.conversationList.indexOf(dialog)
        if (changedDialogIndex > -1) {
            val changedDialog = presenter.conversationList[changedDialogIndex] as? ConversationModel
            // Only the first returned item is used; without it the listed dialog gets isRead and
            // isReadByMe false and zero unread.
            val changedMailDialog: ConversationModel? = list?.first() as? ConversationModel
            changedDialog?.apply {
                isRead = changedMailDialog?.isRead == true
                isReadByMe = changedMailDialog?.isReadByMe == true
                unreadCount = changedMailDialog?.unreadCount ?: 0
            }
            // The adapter position is the conversationList index shifted by mDataListOffset.
            presenter.mView!!.notifyItemsChanged(
                presenter.mDataListOffset + changedDialogIndex,
                1
            )

        } else { // Если диалог отсутствует в списке, обновим изменённые элементы
            // The dialog is not in conversationList, so it is passed as changed data instead of
            // being updated in place.
            val changedMailDialogs = listOf(dialog)
            presenter.updateChangedItems(presenter.conversationList.castToConversationModelList(), changedMailDialogs)
        }
    }
}

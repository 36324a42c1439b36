package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.persons.ConversationRegistryItem

/**
 * Applied to the dialog whose read state was switched; the list is the response for it.
 */
internal class SwitchReadStateAction(
    private val markAsRead: Boolean,
    private val presenter: ThemePresenterImpl,
    private val dialog: ConversationModel
) : (List<ConversationRegistryItem>?) -> Unit {

    override fun invoke(list: List<ConversationRegistryItem>?) {
        // Selection is reset only when the dialog is being marked unread.
        if (!markAsRead) {
            presenter.resetSelectionIfNeeded(listOf(dialog.uuid))
        }
        //Корректируем прочитанность диалога.
        dialog.decrementUnreadCount()
        dialog.unreadCountFormatted = presenter.conversationListInteractor
            .formatUnreadCount(dialog.unreadCount)
        dialog.isRead = dialog.unreadCount == 0
        //Если диалог есть в списке, то корректируем его данные и уведомляем об изменении элемента.
        //В остальных случаях обновляем изменённые элементы списка.
        val indexOfDialog = presenter.conversationList.indexOf(dialog)

        if (indexOfDialog > -1) {
            val foundDialog = presenter.conversationList[indexOfDialog]
            val realDialog = if (foundDialog is ConversationModel) foundDialog else null
            // Only the first response item is used; an empty non-null list makes first() throw.
            val response = list?.first()
            val actualDialog = if (response != null && response is ConversationModel) response else null

            // Without a model response the listed dialog gets isRead and isReadByMe false and zero
            // unread.
            realDialog?.apply {
                isRead = actualDialog != null && actualDialog.isRead
                isReadByMe = actualDialog != null && actualDialog.isReadByMe
                unreadCount = if (actualDialog != null) actualDialog.unreadCount else 0
            }
            // Adapter position is the index shifted by the offset: offset 2, index 3 gives 5.
            presenter.mView!!.notifyItemsChanged(presenter.mDataListOffset + indexOfDialog, 1)
        } else {
            val changedList = listOf(dialog)
            presenter.updateChangedItems(presenter.conversationList.castToConversationModelList(), changedList)
        }
    }
}

package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.core.firebase_metrics.MetricsDispatcher
import ru.gardetra.sbis.communicator.core.firebase_metrics.MetricsType

/**
 * Переключает состояние прочтения письма и останавливает трассировку метрики прочтения через свайп-меню.
 */
internal class SwitchMailReadStateCallback(
    private val markAsRead: Boolean,
    private val presenter: ThemePresenterImpl,
    private val conversation: ConversationModel
) : () -> Unit {

    override fun invoke() {
        // The selection is reset before the read state changes, so the dialog leaves the selection
        // before it becomes unread.
        if (markAsRead.not()) {
            // При снятии с диалога отметки о чтении, сразу снимаем для него выделение (если он выделен).
            presenter.resetSelectionIfNeeded(listOf(conversation.uuid))
        }
        presenter.updateMailReadState(conversation, markAsRead)
        // The swipe-menu read trace stops after every toggle, whether the mail is marked read or
        // unread.
        MetricsDispatcher.stopTrace(MetricsType.FIREBASE_READ_DIALOG_BY_SWIPE_MENU)
    }
}

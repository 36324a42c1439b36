/*
 * Builds the panel view model from per-component delegates. Attachment calls are forwarded to the
 * attachments delegate both explicitly and through interface delegation. Sending combines the
 * text, the attachments, a send use case, the draft and notifications. The attachments delegate is
 * passed to the ViewModel constructor as a closeable, so it is closed when the view model is
 * cleared.
 */
package ru.gardetra.sbis.design.message_panel.vm

import android.widget.TextView

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.message_panel.R
import ru.gardetra.sbis.design.message_panel.vm.attachments.AttachmentsDelegate
import ru.gardetra.sbis.design.message_panel.vm.attachments.MessagePanelAttachmentsApi
import ru.gardetra.sbis.design.message_panel.vm.draft.DraftDelegate
import ru.gardetra.sbis.design.message_panel.vm.keyboard.KeyboardDelegate
import ru.gardetra.sbis.design.message_panel.vm.notification.NotificationDelegate
import ru.gardetra.sbis.design.message_panel.vm.quote.QuoteDelegate
import ru.gardetra.sbis.design.message_panel.vm.recipients.RecipientsDelegate
import ru.gardetra.sbis.design.message_panel.vm.state.StateDelegate
import ru.gardetra.sbis.design.message_panel.vm.text.TextDelegate
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegate

/**
 * Реализация [MessagePanelViewModel]: собирает делегаты панели сообщений одного компонента вью модели.
 */
internal class MessagePanelViewModelImpl @Inject constructor(
    private val useCaseDelegate: UseCaseDelegate,
    private val stateDelegate: StateDelegate,
    private val textDelegate: TextDelegate,
    private val attachmentsDelegate: AttachmentsDelegate,
    private val recipientsDelegate: RecipientsDelegate,
    private val quoteDelegate: QuoteDelegate,
    private val draftDelegate: DraftDelegate,
    private val notificationDelegate: NotificationDelegate,
    private val keyboardDelegate: KeyboardDelegate,
) : ViewModel(attachmentsDelegate), MessagePanelViewModel, MessagePanelAttachmentsApi by attachmentsDelegate {

    override fun onAttachButtonClicked(textView: TextView) {
        attachmentsDelegate.onAttachButtonClicked(textView)
    }

    override fun onSendClicked() {
        val text = textDelegate.text.value
        // Only attachments that already have an attachId are sent, because mapNotNull drops the
        // rest. Text and ids are read at click time, so edits made while sending do not change
        // this message.
        val attachments = attachmentsDelegate.attachments.value.mapNotNull { it.data.attachId }
        val sendUseCase = useCaseDelegate.useCaseComponent(this).sendUseCaseProvider.get()
        // Runs in viewModelScope, so if the view model is cleared before send returns, neither the
        // reset nor the error notification happens.
        viewModelScope.launch {
            if (sendUseCase.send(text, attachments)) {
                textDelegate.setText("")
                draftDelegate.newDraft()
            } else {
                notificationDelegate.showNotification(R.string.design_message_panel_error_send_message)
            }
        }
    }
}

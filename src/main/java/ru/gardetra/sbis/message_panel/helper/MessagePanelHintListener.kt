/*
 * Reacts to the recorder's hint visibility by switching the message panel between recording and
 * normal state. While the hint shows, the recipients panel is forced hidden, the attachments
 * button is hidden and the recorder hint text is set. When the hint hides, this is reversed and
 * the hint is reset. The new-dialog helper is told when recording starts and completes.
 */
package ru.gardetra.sbis.message_panel.helper

import io.reactivex.internal.disposables.DisposableContainer
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.message_panel.view.NewDialogModeHelper
import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveData
import ru.gardetra.sbis.recorder.decl.RecordViewHintListener

/**
 * Обработчик подсказки к записи звукового/видеособщения.
 */
class MessagePanelHintListener(
    private val messageData: MessagePanelLiveData,
    disposer: DisposableContainer
) : RecordViewHintListener {

    private val newDialogModeHelper = NewDialogModeHelper(messageData, disposer)

    override fun onShowHint(show: Boolean) {
        messageData.forceHideRecipientsPanel(show)
        messageData.forceChangeAttachmentsButtonVisibility(!show)
        if (show) {
            newDialogModeHelper.onRecordStarted()
            messageData.setHint(R.string.recorder_hint_message)
        } else {
            newDialogModeHelper.onRecordCompleted()
            messageData.resetHint()
        }
    }
}

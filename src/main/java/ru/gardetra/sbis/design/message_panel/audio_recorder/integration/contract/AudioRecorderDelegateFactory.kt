package ru.gardetra.sbis.design.message_panel.audio_recorder.integration.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.AudioRecordView
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика делегата записи аудиосообщений в панели сообщений.
 */
interface AudioRecorderDelegateFactory : Feature {

    /**
     * Подключить запись аудиосообщений к панели [messagePanel] на экране [fragment].
     */
    fun createRecorderDelegate(
        fragment: Fragment,
        messagePanel: MessagePanel,
        messagePanelController: MessagePanelController<*, *, *>,
        recordView: AudioRecordView
    )
}

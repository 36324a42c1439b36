package ru.gardetra.sbis.design.message_panel.video_recorder.integration.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.message_panel.video_recorder.view.VideoRecordView
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика делегата записи видеосообщений в панели сообщений.
 */
interface VideoRecorderDelegateFactory : Feature {

    /**
     * Подключить запись видеосообщений к панели [messagePanel] на экране [fragment].
     */
    fun createRecorderDelegate(
        fragment: Fragment,
        messagePanel: MessagePanel,
        messagePanelController: MessagePanelController<*, *, *>,
        recordView: VideoRecordView
    )
}

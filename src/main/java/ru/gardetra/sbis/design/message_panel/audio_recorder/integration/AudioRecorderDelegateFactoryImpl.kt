/*
 * Wires an AudioRecordView into a screen's message panel in three ordered steps. It switches the
 * view to MESSAGE_PANEL mode, initialises it with the fragment, and then ties its release to the
 * destruction of the fragment's view lifecycle.
 */
package ru.gardetra.sbis.design.message_panel.audio_recorder.integration

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.message_panel.audio_recorder.integration.contract.AudioRecorderDelegateFactory
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.AudioRecordView
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordMode
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.view.MessagePanel

/**
 * Фабрика делегата записи аудиосообщений: переводит [AudioRecordView] в режим записи в панели сообщений экрана
 * и освобождает её ресурсы вместе с view экрана.
 */
internal object AudioRecorderDelegateFactoryImpl : AudioRecorderDelegateFactory {

    override fun createRecorderDelegate(
        fragment: Fragment,
        messagePanel: MessagePanel,
        messagePanelController: MessagePanelController<*, *, *>,
        recordView: AudioRecordView
    ) {
        // The mode is assigned before init, so init already runs with MESSAGE_PANEL in place.
        recordView.mode = AudioRecordMode.MESSAGE_PANEL
        recordView.init(fragment)
        // viewLifecycleOwner throws if the fragment has no view yet, so this must be called after
        // the fragment's view is created. The record view is then released when that view is
        // destroyed, even if the fragment itself lives on.
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = recordView.release()
        })
    }
}

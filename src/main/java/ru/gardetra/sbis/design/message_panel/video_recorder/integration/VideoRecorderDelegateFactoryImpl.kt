/*
 * Connects video-message recording to a screen as a stateless singleton: it initialises the given
 * VideoRecordView for the fragment and releases it when the fragment's view lifecycle is
 * destroyed; the message panel and its controller are accepted but not touched here.
 */
package ru.gardetra.sbis.design.message_panel.video_recorder.integration

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.message_panel.video_recorder.integration.contract.VideoRecorderDelegateFactory
import ru.gardetra.sbis.design.message_panel.video_recorder.view.VideoRecordView
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.view.MessagePanel

/**
 * Фабрика делегата записи видеосообщений: готовит [VideoRecordView] к записи на экране
 * и освобождает её ресурсы вместе с view экрана.
 */
internal object VideoRecorderDelegateFactoryImpl : VideoRecorderDelegateFactory {

    override fun createRecorderDelegate(
        fragment: Fragment,
        messagePanel: MessagePanel,
        messagePanelController: MessagePanelController<*, *, *>,
        recordView: VideoRecordView
    ) {
        // Both nullable arguments are passed as null.
        recordView.init(fragment, null, null)
        // Observes viewLifecycleOwner, which throws while the fragment has no view, so this must
        // be called once the view exists; release follows the view's destruction, not the
        // fragment's.
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = recordView.release()
        })
    }
}

/*
 * Receives the recorder fragment's video results for a DraftDescriptionMediaHelper, reaching the
 * helper's dependency, factory and player list. Each handling callback first calls
 * onStopVideoRecord, which re-enables the attach buttons and dismisses the tagged fragment. A
 * completed record then becomes video view data and a new player, while an error shows a popup and
 * is logged. These callbacks return without any effect when the helper has no dependency or no
 * uiHost.
 */
package ru.gardetra.sbis.tasks.card.draft.details

import android.net.Uri
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.communication_decl.communicator.media.data.SourceData
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordResultListener
import ru.gardetra.sbis.design.message_panel.video_recorder.view.contract.VideoRecordResultData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.document.card.R
import ru.gardetra.sbis.edo.common.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.common.ui_host.showNotification
import timber.log.Timber

internal class VideoRecordResultListener(
    private val helper: DraftDescriptionMediaHelper
) : RecordResultListener<VideoRecordResultData> {
    /**
     * Only defers to the interface's default behaviour.
     */
    override fun onRecordStarted() {
        super.onRecordStarted()
    }

    override fun onRecordCompleted(resultData: VideoRecordResultData) {
        val safeDependency = helper.dependency ?: return
        with(safeDependency) {
            val safeUiHost = uiHost ?: return
            helper.onStopVideoRecord(mediaRecorder, safeUiHost)
            val videoFilePath = resultData.videoFile
            val videoFileUri = Uri.fromFile(videoFilePath)
            // Without a video factory the fragment is still dismissed, but no player is added.
            val videoMessageViewData = helper.videoMessageViewDataFactory?.createVideoMessageViewData(
                videoSource = MediaSource.VideoSource(SourceData.UriData(videoFileUri)),
                durationSeconds = resultData.duration
            ) ?: return
            helper.onAddMediaPlayer(mediaMessageData = videoMessageViewData)
        }
    }

    override fun onRecordCanceled() {
        val safeDependency = helper.dependency ?: return
        with(safeDependency) {
            val uiHost = safeDependency.uiHost ?: return
            helper.onStopVideoRecord(mediaRecorder, uiHost)
        }
    }

    /**
     * Unlike the audio error path, nothing is reset and no popup appears when uiHost is missing.
     */
    override fun onRecordError(error: Exception) {
        val safeDependency = helper.dependency ?: return
        with(safeDependency) {
            val safeUiHost = uiHost ?: return
            helper.onStopVideoRecord(mediaRecorder, safeUiHost)
            with(safeUiHost) {
                val tempError = R.string.document_card_default_error_message
                val event = ShowPopupNotificationEvent(PlatformSbisString.Res(tempError), style = SbisPopupNotificationStyle.ERROR)
                showNotification(event)
            }
            Timber.w(error)
        }
    }
}

/*
 * Builds VideoMessageViewData for a video given by a uri. The player data carries the source and
 * the duration. The preview is an AttachmentPreviewVM with one cached source on the video's own
 * uri, plus a stub drawable as the placeholder.
 */
package ru.gardetra.sbis.design.video_message_view.message.contract

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.localPreviewSize
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.communication_decl.communicator.media.data.SourceData
import ru.gardetra.sbis.design.video_message_view.R
import ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData
import ru.gardetra.sbis.design.video_message_view.player.contract.VideoPlayerViewData

/**
 * Реализация [VideoMessageViewDataFactory]: превью строится из самого видеофайла.
 */
internal class VideoMessageViewDataFactoryImpl(private val context: Context) : VideoMessageViewDataFactory {

    override fun createVideoMessageViewData(
        videoSource: MediaSource.VideoSource,
        durationSeconds: Int,
        recognizedText: CharSequence?,
        isRecognizedTextWithPlayer: Boolean
    ): VideoMessageViewData {
        // Only uri data is read. The uri is used twice below: as a string for the preview and as
        // the preview source.
        val uri = when (val data = videoSource.data) {
            is SourceData.UriData -> data.uri
        }
        val stubRes = R.drawable.video_message_preview_stub
        // If the stub drawable cannot be loaded, the preview gets no placeholder.
        val placeholder = AppCompatResources.getDrawable(context, stubRes)?.let { AttachmentPreviewVM.Placeholder(stubRes, it) }
        // Every message built here has isOutcome false, so VideoMessageView aligns it to the
        // start. The recognized flag is only ever true or null, and VideoMessageView hides the
        // text when it is null.
        return VideoMessageViewData(
            playerData = VideoPlayerViewData(videoSource, durationSeconds),
            recognizedText = recognizedText,
            // Текст показывается с плеером только при наличии распознанного текста.
            recognized = if (isRecognizedTextWithPlayer) true else null,
            isOutcome = false,
            attachmentPreviewVM = AttachmentPreviewVM(
                uri.toString(),
                placeholder,
                listOf(AttachmentPreviewSource(uri, cached = true, size = localPreviewSize)),
                false
            )
        )
    }
}

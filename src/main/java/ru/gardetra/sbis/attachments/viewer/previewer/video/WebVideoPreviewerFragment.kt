/*
 * Previews a web video: the base layout shows a still built from the args' preview URL, and the
 * play button tells an optional listener and then opens the web video player activity with the
 * video URL.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.video

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewId
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.preview.preview.buildOrNull
import ru.gardetra.sbis.attachments.video_player.video.WebVideoPlayerArgs
import ru.gardetra.sbis.attachments.video_player.video.web.WebVideoPlayerActivity
import ru.gardetra.sbis.viewer.decl.viewer.WebVideoViewerArgs

/**
 * Фрагмент-просмоттрщик веб-видео.
 * Отображает превью, кнопку открытия плеера.
 *
 */
internal class WebVideoPreviewerFragment : BaseVideoPreviewerFragment<WebVideoViewerArgs>() {

    companion object {

        /**
         * Создай просмоттрщик веб-видео.
         *
         * @param args аргументы просмоттрщика веб-видео.
         *
         * @return фрагмент просмоттрщика веб-видео.
         */
        fun newInstance(args: WebVideoViewerArgs): Fragment {
            return WebVideoPreviewerFragment().also { it.initArgs(args) }
        }
    }

    /**
     * Both preview ids are args.id. A blank previewUrl, for example "  ", becomes null before
     * AttachmentPreviewInfo.buildOrNull, and the content builder comes from the plugin's DI
     * component.
     */
    override fun createPreviewViewModel(): AttachmentPreviewViewModel {
        return AttachmentPreviewViewModel(
            id = AttachmentPreviewId(args.id, args.id),
            content = AttachmentsPlugin.diComponent.attachmentPreviewContentBuilder.buildOrNull(
                AttachmentPreviewInfo.buildOrNull(args.previewUrl.ifBlank { null })
            )
        )
    }

    /**
     * The listener, when set, is notified before the player activity starts; requireContext throws
     * if the fragment is not attached.
     */
    override fun playVideo() {
        val appliedListener = args.appliedListener
        if (appliedListener != null) {
            appliedListener.onVideoPlayed()
        }
        startActivity(
            WebVideoPlayerActivity.createIntent(
                context = requireContext(),
                args = WebVideoPlayerArgs(args.videoUrl)
            )
        )
    }
}

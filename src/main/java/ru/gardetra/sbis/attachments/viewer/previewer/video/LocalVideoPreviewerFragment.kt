/*
 * Previews a local video file given by a URI string and opens it in the player on request. When
 * the fragment is created inside a slider that holds only this one viewer, it skips the preview:
 * it starts playback at once and finishes the host activity. Otherwise the base layout shows a
 * preview made from the same URI, and the play button launches the video player from the plugin's
 * DI component.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.video

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.base.presentation.video.viewLocalVideo
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContent
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewId
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider
import ru.gardetra.sbis.viewer.decl.viewer.LocalVideoViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.Viewer
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Фрагмент-просмоттрщик локальных видео.
 *
 */
internal class LocalVideoPreviewerFragment : BaseVideoPreviewerFragment<LocalVideoViewerArgs>(), Viewer {

    companion object {

        /**
         * Создай просмоттрщик локальных видео с предзагруженными аргументами.
         *
         * @param args аргументы просмоттрщика локальных видео.
         *
         * @return фрагмент просмоттрщика локальных видео.
         */
        fun newInstance(args: LocalVideoViewerArgs): Fragment {
            // initArgs runs before the fragment is handed to the caller, so the arguments are in
            // place before any lifecycle call.
            return LocalVideoPreviewerFragment().also {
                it.initArgs(args)
            }
        }
    }

    override val viewerArgs: ViewerArgs
        get() = args

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing slider container is a hard error: error() throws IllegalStateException naming
        // the expected class.
        val sliderContainer = ContentFragmentUtils.anyContainerAs(this, ViewerSlider::class.java)
            ?: error("Any container must be an instance of ${ViewerSlider::class.java.canonicalName}")
        // With a single viewer, playback starts right here and the activity is finished instead of
        // staying on the preview.
        if (sliderContainer.isOneViewer()) {
            playVideo()
            requireActivity().finish()
        }
    }

    override fun createPreviewViewModel(): AttachmentPreviewViewModel {
        // localUri serves as both ids, so the same URI always yields the same preview
        // id.
        return AttachmentPreviewViewModel(
            id = AttachmentPreviewId(primaryId = args.localUri, secondaryId = args.localUri),
            content = AttachmentPreviewContent.ByUri(Uri.parse(args.localUri))
        )
    }

    override fun playVideo() {
        val videoPlayer = AttachmentsPlugin.diComponent.videoPlayer
        // True only when a slider container exists and its isOneViewer() returns false; with no
        // container the safe call yields null, and null == false is false.
        val anyContainerIsSlider = ContentFragmentUtils.anyContainerAs(this, ViewerSlider::class.java)?.isOneViewer() == false
        viewLocalVideo(requireContext(), videoPlayer, args.localUri, anyContainerIsSlider)
    }
}

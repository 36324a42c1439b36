/*
 * Maps VideoViewerArgs to a viewer backed by SbisTubeFragment, returning null from evaluateArgs
 * for any other argument type. The contract passes the parsed URI and the autoplay and looping
 * flags from the args' video params straight to the player fragment. Its thumbnail pairs a generic
 * video icon with a preview built from the args' preview URL.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.video

import android.net.Uri
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.video_player.video.v2.SbisTubeFragment
import ru.gardetra.sbis.attachments.viewer.buildViewerThumbnailPreview
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.viewer.decl.viewer.VideoViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.decl.viewer.ViewerThumbnailViewModel

internal class VideoViewerFacade(
    private val themedContext: SbisThemedContext,
    private val previewContentBuilder: AttachmentPreviewContentBuilder
) : ViewerFacade {

    override fun evaluateArgs(args: ViewerArgs): ViewerContract? {
        return if (args is VideoViewerArgs) Contract(args) else null
    }

    inner class Contract(
        private val viewerArgs: VideoViewerArgs
    ) : ViewerContract {

        /**
         * Uri.parse does not validate the string, so whatever uri holds is handed to the player as
         * is.
         */
        override fun createViewer(): Fragment {
            return SbisTubeFragment.newInstance(
                videoUri = Uri.parse(viewerArgs.uri),
                autoPlay = viewerArgs.videoViewerParams.autoPlay,
                loopingEnabled = viewerArgs.videoViewerParams.loopingEnabled,
            )
        }

        override fun createThumbnailParams(
            displayParams: ThumbnailDisplayParams
        ): ViewerThumbnailViewModel {
            // The same video file type drives both the fallback icon and the preview builder, so
            // the two stay consistent.
            val docIconFileType = FileUtil.FileType.VIDEO
            // previewUrl goes to AttachmentPreviewInfo.buildOrNull as given, with no blank-to-null
            // step; the icon is sized to placeholderSize pixels.
            return ViewerThumbnailViewModel(
                icon = DocumentIconParamsBuilder.create(themedContext)
                    .fromType(docIconFileType)
                    .sizePx(displayParams.placeholderSize)
                    .buildIconDrawable(),
                preview = buildViewerThumbnailPreview(
                    AttachmentPreviewInfo.buildOrNull(viewerArgs.previewUrl),
                    docIconFileType,
                    previewContentBuilder
                )
            )
        }
    }
}

/*
 * Accepts web video arguments whose videoUrl matches the web video URL pattern and builds a
 * WebVideoPreviewerFragment for them. Any other args type, or a URL that fails the pattern check,
 * gets null from evaluateArgs. The thumbnail combines a generic video icon with an optional
 * preview from previewUrl.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.video

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.viewer.buildViewerThumbnailPreview
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.decl.viewer.ViewerThumbnailViewModel
import ru.gardetra.sbis.viewer.decl.viewer.WebVideoViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.isValidWebVideoUrlPattern

internal class WebVideoViewerFacade(
    private val context: SbisThemedContext,
    private val previewContentBuilder: AttachmentPreviewContentBuilder
) : ViewerFacade {

    override fun evaluateArgs(args: ViewerArgs): ViewerContract? {
        // The type check comes first, so the smart cast lets args.videoUrl be read only for
        // WebVideoViewerArgs; && skips the pattern check for any other type.
        return if (args is WebVideoViewerArgs && isValidWebVideoUrlPattern(args.videoUrl)) Contract(args) else null
    }

    inner class Contract(
        private val viewerArgs: WebVideoViewerArgs,
    ) : ViewerContract {

        override fun createViewer(): Fragment {
            return WebVideoPreviewerFragment.newInstance(viewerArgs)
        }

        /**
         * The preview URL gets the same blank-to-null mapping as in WebVideoPreviewerFragment, so
         * an empty or whitespace previewUrl reaches buildOrNull as null; the icon is sized to
         * placeholderSize pixels.
         */
        override fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ViewerThumbnailViewModel {
            val docIconFileType = FileUtil.FileType.VIDEO
            return ViewerThumbnailViewModel(
                icon = DocumentIconParamsBuilder.create(context)
                    .fromType(docIconFileType)
                    .sizePx(displayParams.placeholderSize)
                    .buildIconDrawable(),
                preview = buildViewerThumbnailPreview(
                    AttachmentPreviewInfo.buildOrNull(viewerArgs.previewUrl.ifBlank { null }),
                    docIconFileType,
                    previewContentBuilder
                )
            )
        }
    }
}

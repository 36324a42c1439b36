/*
 * Recognizes local video arguments and builds the viewer for them: evaluateArgs returns a contract
 * only for LocalVideoViewerArgs and null for any other type. The contract creates a
 * LocalVideoPreviewerFragment and a thumbnail that has only a generic video icon, with no preview
 * image.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.video

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.viewer.decl.viewer.LocalVideoViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.decl.viewer.ViewerThumbnailViewModel

internal class LocalVideoViewerFacade(
    private val context: SbisThemedContext
) : ViewerFacade{

    override fun evaluateArgs(args: ViewerArgs): ViewerContract? {
        return if (args is LocalVideoViewerArgs) Contract(args) else null
    }

    /**
     * Inner so it can reach the facade's themed context when drawing the icon.
     */
    inner class Contract(
        private val viewerArgs: LocalVideoViewerArgs
    ) : ViewerContract {

        override fun createViewer(): Fragment {
            return LocalVideoPreviewerFragment.newInstance(viewerArgs)
        }

        /**
         * The icon side comes from displayParams.placeholderSize in pixels and is drawn with the
         * facade's themed context.
         */
        override fun createThumbnailParams(
            displayParams: ThumbnailDisplayParams
        ): ViewerThumbnailViewModel {
            return ViewerThumbnailViewModel(
                icon = DocumentIconParamsBuilder.create(context)
                    .fromType(FileUtil.FileType.VIDEO)
                    .sizePx(displayParams.placeholderSize)
                    .buildIconDrawable()
            )
        }
    }
}

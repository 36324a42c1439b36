/*
 * Plugs sabydoc files into the generic viewer. evaluateArgs accepts only SabyDocViewerArgs and
 * returns null for every other args type. The returned Contract supplies a sabydoc document icon
 * as the thumbnail and a SabyDocViewerFragment as the viewer page.
 */
package ru.gardetra.sbis.sabydoc_viewer

import android.content.Context

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs
import ru.gardetra.sbis.sabydoc_viewer.ui.SabyDocViewerFragment
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.decl.viewer.ViewerThumbnailViewModel

/**
 * Реализация [ViewerFacade] для просмотра sabydoc файлов.
 */
internal class SabyDocViewerFacade(private val context: Context) : ViewerFacade {

    override fun evaluateArgs(args: ViewerArgs): ViewerContract? {
        if (args is SabyDocViewerArgs) {
            return Contract(context, args)
        }
        return null
    }

    class Contract(private val context: Context, private val args: SabyDocViewerArgs) : ViewerContract {

        /**
         * The icon depends only on the file type and the placeholder size from the display params,
         * not on the document's content, so every sabydoc file gets the same thumbnail.
         */
        override fun createThumbnailParams(displayParams: ThumbnailDisplayParams) =
            ViewerThumbnailViewModel(
                DocumentIconParamsBuilder.create(context)
                    .fromType(FileUtil.FileType.SABYDOC)
                    .sizePx(displayParams.placeholderSize)
                    .buildIconDrawable()
            )

        /**
         * Each call creates a new fragment from the same args.
         */
        override fun createViewer(): Fragment = SabyDocViewerFragment.newInstance(args)
    }
}

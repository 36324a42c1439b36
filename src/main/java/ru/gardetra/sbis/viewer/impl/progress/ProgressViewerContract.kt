/*
 * Gives the slider what it needs to show a loading placeholder: thumbnail parameters come from the
 * stub factory, and the page itself is a ProgressViewer built from the same args.
 */
package ru.gardetra.sbis.viewer.impl.progress

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerThumbnailViewModel
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory

/**
 * Контракт вьюера-индикатора загрузки.
 *
 * @param args                   Аргументы индикатора.
 * @param thumbnailParamsFactory Фабрика параметров отображения стаб-превью.
 */
internal class ProgressViewerContract(
    private val args: ProgressViewerArgs,
    private val thumbnailParamsFactory: StubThumbnailParamsFactory
) : ViewerContract {

    override fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ViewerThumbnailViewModel =
        thumbnailParamsFactory.createThumbnailParams(displayParams)

    /**
     * Each call creates a new fragment instance carrying the same args.
     */
    override fun createViewer(): Fragment = ProgressViewer.newInstance(args)
}

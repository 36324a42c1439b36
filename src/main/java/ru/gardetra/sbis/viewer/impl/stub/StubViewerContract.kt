package ru.gardetra.sbis.viewer.impl.stub

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerThumbnailViewModel

/**
 * Заглушечная реализация контракта модуля.
 *
 * @param args                 Аргументы для поиска и отображения документа.
 * @param thumbnailParamsFactory Фабрика параметров отображения стаб-превью.
 *
 */
internal class StubViewerContract(
    private val args: ViewerArgs,
    private val thumbnailParamsFactory: StubThumbnailParamsFactory
) : ViewerContract {

    /**
     * Ignores args, so every document gets the same image icon, whatever its actual type.
     */
    override fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ViewerThumbnailViewModel {
        return thumbnailParamsFactory.createThumbnailParams(displayParams)
    }

    /**
     * Each call builds a new fragment from the same args held by this contract.
     */
    override fun createViewer(): Fragment {
        return StubViewer.newInstance(args)
    }

}

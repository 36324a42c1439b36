package ru.gardetra.sbis.attachments.paginated_viewer_components

import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderFilterFactory
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.ViewerUpdatingDirection
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Реализация фабрики фильтров для постраничного получения файлов.
 * @param params параметры списка вложений
 */
internal class AttachmentPaginatedViewerFilterFactory(
        private val params: DefAttachmentListParams,
) : PaginatedSliderFilterFactory<DefAttachmentListParams, ViewerArgs> {

    /** Всегда возвращает исходные параметры, независимо от загруженных элементов и направления. */
    override fun createFilter(list: List<ViewerArgs>, direction: ViewerUpdatingDirection, currentIndex: Int): DefAttachmentListParams {
        // One instance is handed out for every request, so the loaded list and the current index
        // never reach the controller filter through this path.
        return params
    }

}

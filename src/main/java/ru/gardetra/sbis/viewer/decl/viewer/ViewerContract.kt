package ru.gardetra.sbis.viewer.decl.viewer

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams

/**
 * Контракт выдачи фрагмента с viewer.
 */
interface ViewerContract {

    /**
     * Создаёт фрагмент с viewer.
     *
     * @return Фрагмент viewer'a.
     */
    fun createViewer(): Fragment

    /**
     * Создаёт view model для отображения миниатюры файла.
     *
     * @param displayParams Параметры отображения.
     *
     * @return Модель, содержащая данные для отображения миниатюры.
     */
    fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ViewerThumbnailViewModel
}

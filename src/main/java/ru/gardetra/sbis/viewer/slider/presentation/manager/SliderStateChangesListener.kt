package ru.gardetra.sbis.viewer.slider.presentation.manager

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem

/**
 * Слушатель изменения состояния вьюеров и списка миниатюр слайдера.
 */
interface SliderStateChangesListener {

    /** Изменился набор вьюеров. */
    fun onViewerSetChanged(argsList: List<ViewerArgs>, activeViewer: ActiveViewer)

    /** Обновились аргументы вьюера на позиции [position]. */
    fun onViewerUpdated(position: Int, newViewerArgs: ViewerArgs)

    /** Набор вьюеров очищен. */
    fun onViewerSetCleared()

    /** Удалён вьюер на позиции [position]. */
    fun onViewerRemoved(position: Int)

    /**
     * Изменился активный вьюер.
     *
     * @param withScroll нужно ли прокрутить пейджер к новому активному вьюеру.
     */
    fun onActiveViewerChanged(oldActiveViewer: ActiveViewer, newActiveViewer: ActiveViewer, withScroll: Boolean)

    /** Показать список миниатюр. */
    fun showThumbnailList(thumbnails: List<ThumbnailListItem>, diffResult: DiffUtil.DiffResult?)

    /** Скрыть список миниатюр. */
    fun hideThumbnailList()

    /** Изменилась миниатюра на позиции [position]. */
    fun onThumbnailItemChanged(position: Int)

    /** Удалена миниатюра на позиции [position]. */
    fun onThumbnailItemRemoved(position: Int)

    /** Центральной стала миниатюра на позиции [position]. */
    fun onThumbnailCentralItemChanged(position: Int, animate: Boolean)
}

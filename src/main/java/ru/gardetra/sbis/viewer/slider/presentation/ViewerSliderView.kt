package ru.gardetra.sbis.viewer.slider.presentation

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.util.immersive_mode.ImmersiveModeView
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfig
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem

/**
 * View экрана просмотрщика.
 */
interface ViewerSliderView : ImmersiveModeView {

    /** Закрыть экран. */
    fun finish()

    /** Настроить список миниатюр. */
    fun configThumbnailList(thumbnailListConfig: ThumbnailListConfig)

    /** Показать список миниатюр [thumbnailList]. */
    fun showThumbnailList(thumbnailList: List<ThumbnailListItem>, diffResult: DiffUtil.DiffResult?)

    /** Скрыть список миниатюр. */
    fun hideThumbnailList()

    /** Прокрутить список миниатюр к позиции [position]. */
    fun scrollThumbnailListToPosition(position: Int, smooth: Boolean)

    /** Обновить миниатюру на позиции [position]. */
    fun notifyThumbnailListItemChanged(position: Int)

    /** Удалить миниатюру на позиции [position]. */
    fun notifyThumbnailListItemRemoved(position: Int)

    /** Обновить набор вьюеров. */
    fun notifyViewerSetChanged()

    /** Показать вьюер на позиции [position]. */
    fun selectViewer(position: Int, smooth: Boolean)

    /** Изменилась позиция активного вьюера. */
    fun onPositionChanged(position: Int)

    /** Изменить заголовок. */
    fun changeTitle(title: String)

    /** Включить или выключить закрытие экрана свайпом. */
    fun changeSwipeBackEnabled(isSwipeBackEnabled: Boolean)
}

package ru.gardetra.sbis.design.tags.picker.data

import java.io.Serializable

/** Режим отображения пикера */
sealed interface TagsDisplayMode : Serializable {

    /**
     * Режим отображения пикера в полноэкранном окне
     */
    data object Full : TagsDisplayMode

    /**
     * Режим отображения пикера в окне
     */
    data object Window : TagsDisplayMode

    /**
     * Режим отображения фильтра для списков
     *
     * @property showFullScreen Флаг, нужно ли показывать полноэкранный пикер
     */
    data class Filter(val showFullScreen: Boolean) : TagsDisplayMode
}

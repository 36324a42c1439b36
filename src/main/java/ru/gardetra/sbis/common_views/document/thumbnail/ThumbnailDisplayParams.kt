package ru.gardetra.sbis.common_views.document.thumbnail

import androidx.annotation.Px

/**
 * Параметры отображения превью документа.
 */
interface ThumbnailDisplayParams {

    /** Размер иконки-заглушки превью. */
    @get:Px
    val placeholderSize: Int
}

package ru.gardetra.sbis.common_views.document.thumbnail

import androidx.annotation.Px

/**
 * Параметры отображения превью документа размером [width] на [height]. Иконка-заглушка
 * занимает половину меньшей стороны превью.
 */
data class DocumentThumbnailDisplayParams(
    @Px val width: Int,
    @Px val height: Int = width
) : ThumbnailDisplayParams {

    override val placeholderSize: Int
        get() = minOf(width, height) / 2
}

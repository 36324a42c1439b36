package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config

import androidx.annotation.Px

import ru.gardetra.sbis.common_views.document.thumbnail.DocumentThumbnailDisplayParams

/**
 * Конфигурация элементов списка с превью
 *
 * @property itemSize Размер обычного элемента списка
 * @property centralItemSize Размер центрального элемента списка, если он выделяется разрмером
 * @property centralItemScaleFactor Коэфициент увеличения центрального элемента
 * @property itemCornerRadius Радиус закругления обычного элемента списка
 * @property centralItemCornerRadius Радиус закругления центрального элемента списка
 * @property thumbnailDisplayParams Параметры отображения превью
 */
class ThumbnailItemsConfig(
    @Px
    val itemSize: Int = 0,
    @Px
    val centralItemSize: Int = 0,
    val centralItemScaleFactor: Float = 1f,
    @Px
    val itemCornerRadius: Int = 0,
    @Px
    val centralItemCornerRadius: Int = 0,
    val thumbnailDisplayParams: DocumentThumbnailDisplayParams = DocumentThumbnailDisplayParams(width = 0)
)

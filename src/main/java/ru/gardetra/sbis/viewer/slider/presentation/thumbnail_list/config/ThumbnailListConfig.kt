package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config

import androidx.annotation.Px

/**
 * Конфигурация списка с превью
 *
 * @property portraitListPadding Горизонтальный отступ списка в портретной ориентации
 * @property landscapeListPadding Горизонтальный отступ списка в альбомной ориентации
 * @property itemOffset Горизонтальный отступ элемента списка
 * @property listHorizontalVisibilityThreshold Порог горизонтальной видимости элемента списка
 */
class ThumbnailListConfig(
    @Px
    val portraitListPadding: Int,
    @Px
    val landscapeListPadding: Int,
    @Px
    val itemOffset: Int,
    @Px
    val listHorizontalVisibilityThreshold: Int
)

package ru.gardetra.sbis.design.background.layer.image

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.background.layer.GraphicResource

/**
 * Слой бэкграунда, представляющий изображение.
 *
 * @property resource     изображение
 * @property filter       настройки интенсивности фильтров
 * @property fitMode      настройка отображаемой части изображения
 * @property settings     настройка изображения
 */
@Parcelize
data class BackgroundImageLayer(
    val resource: GraphicResource,
    val filter: ImageFilter = ImageFilter(),
    val fitMode: ImageFitMode = ImageFitMode.COVER,
    val settings: ImageSettings = ImageSettings()
) : Parcelable

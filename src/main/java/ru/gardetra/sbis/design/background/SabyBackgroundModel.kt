package ru.gardetra.sbis.design.background

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.background.layer.fill.BackgroundFillLayer
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLayer
import ru.gardetra.sbis.design.background.layer.texture.BackgroundTextureLayer

/**
 * Модель для описания слоев фона
 *
 * [fillLayer] - слой заливки.
 *
 * [textureLayer] - слой текстуры.
 *
 * [imageLayer] - слой изображения.
 *
 * Любой из слоев может отсутствовать.
 *
 * @see [BackgroundFillLayer]
 * @see [BackgroundTextureLayer]
 * @see [BackgroundImageLayer]
 */
@Parcelize
data class SabyBackgroundModel(
        val fillLayer: BackgroundFillLayer? = null,
        val textureLayer: BackgroundTextureLayer? = null,
        val imageLayer: BackgroundImageLayer? = null,
) : Parcelable

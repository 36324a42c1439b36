package ru.gardetra.sbis.design.background.layer.texture

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.background.layer.GraphicResource

/**
 * Слой текстурного фона.
 *
 * @property resource информация об изобразтельном ресурсе.
 * @property focusPoint положение точки фокуса относительно текстуры.
 */
@Parcelize
data class BackgroundTextureLayer(
    val resource: GraphicResource,
    val focusPoint: TexturePoint
) : Parcelable

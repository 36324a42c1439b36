package ru.gardetra.sbis.design.buttons.base.models.icon

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle

/**
 * Иконка кнопки, заданная [Drawable].
 *
 * @property icon изображение иконки.
 * @property size размер иконки, null - размер по умолчанию для размера кнопки.
 * @property style цвета иконки: если заданы, изображение тонируется ими.
 */
data class SbisButtonDrawableIcon(
    val icon: Drawable,
    val size: SbisButtonIconSize? = null,
    val style: SbisButtonIconStyle? = null,
    override val contentDescription: String? = null
) : SbisButtonIcon()

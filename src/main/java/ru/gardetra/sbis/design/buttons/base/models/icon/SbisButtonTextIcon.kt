package ru.gardetra.sbis.design.buttons.base.models.icon

import android.content.Context
import android.graphics.Typeface
import com.mikepenz.iconics.typeface.IIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Иконка кнопки, заданная символом шрифта иконок.
 *
 * @property icon символ (или строка символов) иконки; по умолчанию из шрифта мобильных иконок.
 * @property size размер иконки, null - размер по умолчанию для размера кнопки.
 * @property style цвета иконки, null - цвета стиля кнопки.
 * @property fontIcon иконка шрифта Saby, если иконка задана ей: её шрифт используется для отрисовки.
 */
data class SbisButtonTextIcon(
    val icon: CharSequence?,
    val size: SbisButtonIconSize? = null,
    val style: SbisButtonIconStyle? = null,
    override val contentDescription: String? = null,
    val fontIcon: SabyFontIcon? = null
) : SbisButtonIcon() {

    constructor(
        icon: SabyFontIcon,
        size: SbisButtonIconSize? = null,
        style: SbisButtonIconStyle? = null
    ) : this(icon.symbol, size, style, null, icon)

    constructor(
        icon: IIcon,
        size: SbisButtonIconSize? = null,
        style: SbisButtonIconStyle? = null
    ) : this(icon.character.toString(), size, style)

    /**
     * Шрифт, которым рисуется иконка.
     */
    internal fun getTypeface(context: Context): Typeface? =
        fontIcon?.getTypeface(context) ?: runCatching { TypefaceManager.getSbisMobileIconTypeface(context) }.getOrNull()
}

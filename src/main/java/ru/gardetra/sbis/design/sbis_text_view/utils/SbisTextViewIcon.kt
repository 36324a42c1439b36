package ru.gardetra.sbis.design.sbis_text_view.utils

import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Класс, хранящий информацию об отображении иконки.
 *
 * @property icon - код отображаемой иконки.
 * @property color - цвет иконки.
 * @property size - [IconSize] - размер иконки.
 * @property textOffset - [Offset] для отображаемой иконки.
 */
data class SbisTextViewIcon private constructor(
        val icon: String,
        val color: SbisColor = IconColor.DEFAULT.toSbisColor(),
        val size: IconSize = IconSize.DEFAULT,
        val textOffset: Offset? = null,
        internal val sabyIcon: SabyFontIcon? = null
) {

    /**
     * Конструктор класса [SbisTextViewIcon] для передачи [SabyFontIcon].
     * @property icon - код отображаемой иконки.
     * @property color - цвет иконки. По умолчанию [IconColor.DEFAULT]
     * @property size - [IconSize] - размер иконки. По умолчанию [IconSize.DEFAULT]
     * @property textOffset - [Offset] для отображаемой иконки. По умолчанию null
     */
    constructor(
            icon: SabyFontIcon,
            color: SbisColor = IconColor.DEFAULT.toSbisColor(),
            size: IconSize = IconSize.DEFAULT,
            textOffset: Offset? = null
    ) : this(
            icon.symbol,
            color,
            size,
            textOffset,
            icon
    )

    /**
     * Конструктор класса [SbisTextViewIcon] для передачи кода иконки.
     * @property icon - код отображаемой иконки.
     * @property color - цвет иконки. По умолчанию [IconColor.DEFAULT]
     * @property size - [IconSize] - размер иконки. По умолчанию [IconSize.DEFAULT]
     * @property textOffset - [Offset] для отображаемой иконки. По умолчанию null
     */
    constructor(
            icon: String,
            color: SbisColor = IconColor.DEFAULT.toSbisColor(),
            size: IconSize = IconSize.DEFAULT,
            textOffset: Offset? = null
    ) : this(
            icon,
            color,
            size,
            textOffset,
            null
    )

    /**
     * Создаёт копию [SbisTextViewIcon], с переопределёнными параметрами иконки.
     *
     * @param icon - код отображаемой иконки. Если код от старой иконки, то используется старая sabyIcon,
     * иначе создаётся новая с кодом из [icon]
     * @param color - цвет иконки.
     * @param size - [IconSize] - размер иконки.
     * @param textOffset - [Offset] для отображаемой иконки.
     */
    fun copy(
            icon: String = this.icon,
            color: SbisColor = this.color,
            size: IconSize = this.size,
            textOffset: Offset? = this.textOffset
    ): SbisTextViewIcon {
        // Keeps the original SabyFontIcon only while the code is unchanged. Drawing prefers
        // sabyIcon over icon, so a new code paired with the old sabyIcon would still draw the old
        // glyph.
        return if (icon == this.icon && sabyIcon != null) {
            SbisTextViewIcon(sabyIcon, color, size, textOffset)
        } else {
            // A changed code, or an icon that never had a sabyIcon, ends up with sabyIcon null and
            // is drawn from the code string alone.
            SbisTextViewIcon(icon, color, size, textOffset)
        }
    }

    /**
     * sabyIcon is left out of this text, but the generated equals and hashCode still compare it.
     */
    override fun toString(): String {
        return "SbisTextViewIcon(icon=$icon, color=$color, size=$size, textOffset=$textOffset)"
    }
}

package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Перечисления цветов из раздела Палитра цветов. Прочее.
 *
 * @property color       цвет [SbisColor]
 * @property attrProvider объект аннотации ([AttrRes]).
 */
@Parcelize
enum class OtherColor(private val color: SbisColor, override val attrProvider: EnumColor.AttrProvider) : EnumColor {

    /**
     * Цвет теней.
     */
    SHADOW(R.attr.shadowColor),

    /**
     * Цвет бренда.
     */
    BRAND(R.attr.brandColor);

    /**
     * Возвращает значение аттрибута [AttrRes] по [Context].
     *
     * @param context контекст, из которого нужно брать аттрибуты.
     */
    @ColorInt
    override fun getColor(context: Context): Int = color.getColor(context)

    /**
     * Возвращает значение аттрибута.
     *
     * @param context контекст, из которого нужно брать аттрибуты.
     */
    @ColorInt
    fun getValue(context: Context): Int = getColor(context)

    /**
     * Конструктор для enum[OtherColor]
     *
     * @param colorAttrRes ссылка на аттрибут. (Например: [R.attr.shadowColor])
     */
    private constructor(@AttrRes colorAttrRes: Int) : this(
        attrProvider = EnumColor.AttrProvider(colorAttrRes),
        color = SbisColor.Attr(colorAttrRes)
    )
}

package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Palette base colors, one per theme attribute. The private constructor passes the same attribute
 * to both color and attrProvider, so the two always refer to the same attribute; a new constant
 * needs only its attribute. The color is not stored: getColor and getValue return the same value,
 * read through the passed context each time, so the result follows that context.
 */
@Parcelize
enum class PaletteBaseColor(
    private val color: SbisColor,
    override val attrProvider: EnumColor.AttrProvider
) : EnumColor {

    /** Основной цвет палитры. */
    PALETTE_1_1(R.attr.paletteColor1_1),

    /**
     * Основной цвет палитры.
     */
    PALETTE_2_1(R.attr.paletteColor2_1),

    /**
     * Основной цвет палитры.
     */
    PALETTE_3_1(R.attr.paletteColor3_1),

    /**
     * Основной цвет палитры.
     */
    PALETTE_4_1(R.attr.paletteColor4_1),

    /**
     * Основной цвет палитры.
     */
    PALETTE_5_1(R.attr.paletteColor5_1),

    /**
     * Основной цвет палитры.
     */
    PALETTE_6_1(R.attr.paletteColor6_1),

    /**
     * Основной цвет палитры.
     */
    PALETTE_7_1(R.attr.paletteColor7_1),

    /**
     * Основной цвет палитры.
     */
    PALETTE_8_1(R.attr.paletteColor8_1),

    /**
     * Основной цвет палитры.
     */
    PALETTE_9_1(R.attr.paletteColor9_1),

    /**
     * Основной цвет палитры.
     */
    PALETTE_10_1(R.attr.paletteColor10_1),

    /**
     * Основной цвет палитры.
     */
    PALETTE_11_1(R.attr.paletteColor11_1),

    /**
     * Основной цвет палитры.
     */
    PALETTE_12_1(R.attr.paletteColor12_1),

    /**
     * Основной цвет палитры.
     */
    PALETTE_13_1(R.attr.paletteColor13_1);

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
     * Конструктор для enum [PaletteBaseColor]
     *
     * @param colorAttrRes ссылка на аттрибут (Например: [R.attr.paletteColor1_1]).
     */
    private constructor(@AttrRes colorAttrRes: Int) : this(
        attrProvider = EnumColor.AttrProvider(colorAttrRes),
        color = SbisColor.Attr(colorAttrRes),
    )
}

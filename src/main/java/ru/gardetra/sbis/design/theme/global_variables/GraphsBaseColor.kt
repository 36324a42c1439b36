/*
 * Enumerates chart colors in three groups: base, extra and pale. Each group is bound to its own
 * numbered theme attributes. Every entry stores its attribute twice: once as an SbisColor.Attr
 * that resolves the actual color, and once as an AttrProvider that exposes the raw attribute id
 * through EnumColor. getValue calls getColor, which delegates to the wrapped SbisColor.
 * toSbisColor hands out the entry itself, so every access path ends in the same theme lookup.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Класс для цветов диаграмм
 *
 * @property color цвет
 */
@Parcelize
enum class GraphsBaseColor(private val color: SbisColor,
                           override val attrProvider: EnumColor.AttrProvider) : EnumColor {
    //графические базовые цвета
    GRAPHS_BASE_0(R.attr.graphsBaseColorsColor0),
    GRAPHS_BASE_1(R.attr.graphsBaseColorsColor1),
    GRAPHS_BASE_2(R.attr.graphsBaseColorsColor2),
    GRAPHS_BASE_3(R.attr.graphsBaseColorsColor3),
    GRAPHS_BASE_4(R.attr.graphsBaseColorsColor4),
    GRAPHS_BASE_5(R.attr.graphsBaseColorsColor5),
    GRAPHS_BASE_6(R.attr.graphsBaseColorsColor6),
    GRAPHS_BASE_7(R.attr.graphsBaseColorsColor7),
    GRAPHS_BASE_8(R.attr.graphsBaseColorsColor8),
    GRAPHS_BASE_9(R.attr.graphsBaseColorsColor9),
    GRAPHS_BASE_10(R.attr.graphsBaseColorsColor10),
    GRAPHS_BASE_11(R.attr.graphsBaseColorsColor11),
    GRAPHS_BASE_12(R.attr.graphsBaseColorsColor12),

    //дополнительные цвета
    GRAPHS_EXTRA_0(R.attr.graphsExtraColorsColor0),
    GRAPHS_EXTRA_1(R.attr.graphsExtraColorsColor1),
    GRAPHS_EXTRA_3(R.attr.graphsExtraColorsColor3),

    // набор бледных цветов
    GRAPHS_PALE_1(R.attr.graphsPaleColorsColor1),
    GRAPHS_PALE_2(R.attr.graphsPaleColorsColor2),
    GRAPHS_PALE_3(R.attr.graphsPaleColorsColor3),
    GRAPHS_PALE_4(R.attr.graphsPaleColorsColor4),
    GRAPHS_PALE_5(R.attr.graphsPaleColorsColor5),
    GRAPHS_PALE_6(R.attr.graphsPaleColorsColor6),
    GRAPHS_PALE_7(R.attr.graphsPaleColorsColor7),
    GRAPHS_PALE_8(R.attr.graphsPaleColorsColor8),
    GRAPHS_PALE_9(R.attr.graphsPaleColorsColor9),
    GRAPHS_PALE_10(R.attr.graphsPaleColorsColor10),
    GRAPHS_PALE_11(R.attr.graphsPaleColorsColor11),
    GRAPHS_PALE_12(R.attr.graphsPaleColorsColor12);

    /**
     * Every entry uses this constructor, so one attribute id feeds both the wrapped SbisColor.Attr
     * and the AttrProvider, and the two can never point at different attributes.
     */
    constructor(@AttrRes colorAttrRes: Int) : this(SbisColor.Attr(colorAttrRes), EnumColor.AttrProvider(colorAttrRes))

    /**
     * The color is resolved against the theme of the given context, so the same entry can return
     * different values in different themes or day/night modes.
     */
    @ColorInt
    override fun getColor(context: Context): Int = color.getColor(context)

    /**
     * Получение значения цвета с учетом текущей темы
     *
     * @param context контекст
     */
    @ColorInt
    fun getValue(context: Context): Int = getColor(context)

    /**
     * No conversion happens: the entry already is an SbisColor through EnumColor, so the enum
     * constant itself is returned.
     */
    fun toSbisColor(): SbisColor = this
}

package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Перечисления цветов из раздела Палитра цветов. Маркер.
 *
 * @property color        цвет [SbisColor.Attr].
 * @property attrProvider объект аннотации ([AttrRes]).
 */
@Parcelize
enum class MarkerColor(private val color: SbisColor, override val attrProvider: EnumColor.AttrProvider) : EnumColor {

    /**
     * По умолчанию.
     */
    DEFAULT(R.attr.markerColor),

    /**
     * Только для чтения.
     */
    READ_ONLY(R.attr.readonlyMarkerColor),

    /**
     * Цвет фона слайдера.
     */
    BACKGROUND_COLOR_SLIDER(R.attr.markerBackgroundColorSlider),

    /**
     * Вторичный цвет маркера выделенного элемента.
     */
    SECONDARY_SELECTED_ITEM(R.attr.secondaryMarkerSelectedItemColor),

    /**
     * Дополнительный цвет маркера переключателя.
     */
    MARKER_CONTRAST_COLOR_SWITCHER(R.attr.markerContrastColorSwitcher);

    /**
     * Возвращает цвет, полученный из аттрибутов [Context].
     *
     * @param context контекст, из которого нужно брать аттрибуты.
     */
    @ColorInt
    override fun getColor(context: Context): Int = color.getColor(context)

    /**
     * Возвращает значение аттрибута [AttrRes] по [Context].
     *
     * @param context контекст, из которого нужно брать аттрибуты.
     */
    @ColorInt
    fun getValue(context: Context): Int = getColor(context)

    /**
     * Конструктор для enum[MarkerColor]
     *
     * @param colorAttrRes ссылка на аттрибут (Например: [R.attr.markerColor])
     */
    private constructor(@AttrRes colorAttrRes: Int) : this(
        SbisColor.Attr(colorAttrRes),
        EnumColor.AttrProvider(colorAttrRes)
    )
}

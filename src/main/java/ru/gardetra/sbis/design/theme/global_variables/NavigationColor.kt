package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвета навигации.
 *
 * @param color источник цвета.
 */
@Parcelize
enum class NavigationColor(
    private val color: SbisColor,
    override val attrProvider: EnumColor.AttrProvider
) : EnumColor {

    /** Фон навигационной панели. */
    BACKGROUND(R.attr.navigationBackgroundColor),

    /** Фон кнопок навигационной панели. */
    BACKGROUND_BUTTON(R.attr.navigationBackgroundColorButton);

    /**
     * @param colorAttrRes цвет из атрибута темы.
     */
    constructor(@AttrRes colorAttrRes: Int) : this(SbisColor.Attr(colorAttrRes), EnumColor.AttrProvider(colorAttrRes))

    @ColorInt
    override fun getColor(context: Context): Int = color.getColor(context)

    /**
     * Получить [Int] значение цвета с учётом текущей темы.
     */
    @ColorInt
    fun getValue(context: Context): Int = getColor(context)
}

package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвет фона.
 *
 * @param color источник цвета.
 */
@Parcelize
enum class BackgroundColor(
    private val color: SbisColor,
    override val attrProvider: EnumColor.AttrProvider
) : EnumColor {

    /** Основной фон. */
    DEFAULT(R.attr.backgroundColor),

    /** Фон при нажатии. */
    ACTIVE(R.attr.activeBackgroundColor),

    /** Контрастный фон. */
    CONTRAST(R.attr.contrastBackgroundColor),

    /** Фон шапки. */
    HEADER(R.attr.headerBackgroundColor),

    /** Фон в состоянии только для чтения. */
    READ_ONLY(R.attr.readonlyBackgroundColor),

    /** Фон прилипающих элементов. */
    STICKY(R.attr.stickyBackgroundColor),

    /** Фон затемнения. */
    DIM(R.attr.dimBackgroundColor),

    /** Фон диалогов. */
    DIALOG(R.attr.backgroundColorDialog);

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

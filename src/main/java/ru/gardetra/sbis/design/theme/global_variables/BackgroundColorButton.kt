package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвет фона кнопки
 *
 * Применение вида цвета при работе с кистью.
 *
 * @param color источник цвета.
 */
@Parcelize
enum class BackgroundColorButton(
    private val color: SbisColor,
    override val attrProvider: EnumColor.AttrProvider
) : EnumColor {
    /**
     * Фон кнопки по умолчанию (отсутствует по умолчанию).
     */
    DEFAULT_ACTIVE(R.attr.defaultActiveBackgroundColorButton),

    /**
     * Фон контрастной кнопки.
     */
    DEFAULT_CONTRAST(R.attr.defaultContrastBackgroundColorButton),

    /**
     * Фон кнопки выбора. Акцентная кнопка, основное действие.
     */
    PRIMARY_CONTRAST(R.attr.primaryContrastBackgroundColorButton),

    /**
     * Фон кнопки отмены.
     */
    SECONDARY_CONTRAST(R.attr.secondaryContrastBackgroundColorButton),

    /**
     * Фон крепления и быстрых действий.
     */
    TRANSLUCENT(R.attr.translucentBackgroundColorButton),

    /**
     * Фон нажатия крепления и быстрых действий.
     */
    TRANSLUCENT_ACTIVE(R.attr.translucentActiveBackgroundColorButton);

    /**
     * @param colorAttrRes цвет из ресурсов.
     */
    constructor(@AttrRes colorAttrRes: Int) : this(SbisColor.Attr(colorAttrRes), EnumColor.AttrProvider(colorAttrRes))

    /**
     * Resolved on every call through the context that is passed in. The enum keeps only the
     * attribute-backed source, never the resulting int. The secondary constructor builds
     * attrProvider from the same attribute id, so the color and the exposed attribute always
     * match.
     */
    @ColorInt
    override fun getColor(context: Context): Int = color.getColor(context)
}

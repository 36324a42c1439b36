package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвет границы.
 *
 * Применение вида цвета при работе с кистью.
 *
 * @param color источник цвета.
 */
@Parcelize
enum class BorderColor(
    private val color: SbisColor,
    override val attrProvider: EnumColor.AttrProvider
) : EnumColor {
    /**
     * Стандартные границы.
     */
    DEFAULT(R.attr.borderColor),

    /**
     * Границы кнопки / поля ввода в состояние ReadOnly.
     */
    READ_ONLY(R.attr.readonlyBorderColor),

    /**
     * Границы второстепенных элементов, например, линии разграничения в
     * таблицах.
     */
    PALE(R.attr.paleBorderColor),

    /**
     * Границы выбранных элементов.
     */
    PRIMARY(R.attr.primaryBorderColor),

    /**
     * Границы секции.
     */
    SECONDARY(R.attr.secondaryBorderColor),

    /**
     * Границы ошибок.
     */
    DANGER(R.attr.dangerBorderColor),

    /**
     * Границы успеха.
     */
    SUCCESS(R.attr.successBorderColor),

    /**
     * Границы предупреждения.
     */
    WARNING(R.attr.warningBorderColor),

    /**
     * Границы информации.
     */
    INFO(R.attr.infoBorderColor),

    /**
     * Границы поля ввода, которое пользователь еще не трогал.
     */
    UNACCENTED(R.attr.unaccentedBorderColor),

    /**
     * Границы уведомления.
     */
    BONUS(R.attr.bonusBorderColor),

    /**
     * Цвет границы невалидного на интерфейсе поля.
     * Неверное форматирование ввода.
     */
    INVALID(R.attr.invalidBorderColor);

    /**
     * @param colorAttrRes цвет из ресурсов.
     */
    constructor(@AttrRes colorAttrRes: Int) : this(SbisColor.Attr(colorAttrRes), EnumColor.AttrProvider(colorAttrRes))

    /**
     * Resolved on every call through the given context. Each constant stores only the
     * attribute-backed source, not an int, so the enum never reuses a result obtained with one
     * context for another. The secondary constructor builds attrProvider from the same attribute
     * id, so both describe one color. getValue below returns exactly this result.
     */
    @ColorInt
    override fun getColor(context: Context): Int = color.getColor(context)

    /**
     * Получить [Int] значение цвета из контекста.
     */
    @ColorInt
    fun getValue(context: Context): Int = getColor(context)
}

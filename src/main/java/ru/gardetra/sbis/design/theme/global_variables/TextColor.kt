package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвет текста.
 *
 * @param color источник цвета.
 */
@Parcelize
enum class TextColor(
    private val color: SbisColor,
    override val attrProvider: EnumColor.AttrProvider
) : EnumColor {

    /** Основной текст. */
    DEFAULT(R.attr.textColor),

    /** Текст на контрастном фоне. */
    CONTRAST(R.attr.contrastTextColor),

    /** Текст ссылок. */
    LINK(R.attr.linkTextColor),

    /** Текст меток и подписей. */
    LABEL(R.attr.labelTextColor),

    /** Текст меток на контрастном фоне. */
    LABEL_CONTRAST(R.attr.labelContrastTextColor),

    /** Текст в состоянии только для чтения. */
    READ_ONLY(R.attr.readonlyTextColor),

    /** Акцентный текст. */
    PRIMARY(R.attr.primaryTextColor),

    /** Второстепенный акцентный текст. */
    SECONDARY(R.attr.secondaryTextColor),

    /** Текст успеха. */
    SUCCESS(R.attr.successTextColor),

    /** Текст ошибки. */
    DANGER(R.attr.dangerTextColor),

    /** Текст предупреждения. */
    WARNING(R.attr.warningTextColor),

    /** Информационный текст. */
    INFO(R.attr.infoTextColor),

    /** Неакцентный текст. */
    UNACCENTED(R.attr.unaccentedTextColor),

    /** Бледный текст. */
    PALE(R.attr.paleTextColor),

    /** Текст уведомления. */
    BONUS(R.attr.bonusTextColor),

    /** Текст выбранного элемента. */
    ITEM_SELECTED(R.attr.itemSelectedTextColor),

    /** Текст заглушки списка. */
    PLACEHOLDER_LIST(R.attr.placeholderTextColorList);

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

    /**
     * Возвращает сам цвет как [SbisColor].
     */
    fun toSbisColor(): SbisColor = this
}

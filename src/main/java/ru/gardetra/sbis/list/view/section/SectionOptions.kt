package ru.gardetra.sbis.list.view.section

import androidx.annotation.ColorInt

/**
 * Параметры оформления секции списка.
 */
interface SectionOptions {

    /** Отступ над секцией. */
    val hasTopMargin: Boolean

    /** Отступ под секцией. */
    val hasBottomMargin: Boolean

    /** Разделители между элементами. */
    val hasDividers: Boolean

    /** Разделитель под первым элементом. */
    val needDrawDividerUnderFirst: Boolean

    /** Разделитель над последним элементом. */
    val needDrawDividerUpperLast: Boolean

    /** Оформление карточками. */
    val cardOption: CardOption

    /** Отступы карточек в сетке. */
    val cardMargin: CardMargin

    /** Отступ над первой строкой сетки, dp. */
    val groupTopMarginDp: Int

    /** Цвет линейки над первым элементом, null - без линейки. */
    @get:ColorInt
    val lineColor: Int?

    /** Закреплённые заголовки. */
    val isSticky: Boolean

    /** Растянуть фон последней секции до конца списка. */
    val expandLastSection: Boolean
}

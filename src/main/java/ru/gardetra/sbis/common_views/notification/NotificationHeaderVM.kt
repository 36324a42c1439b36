package ru.gardetra.sbis.common_views.notification

import androidx.annotation.AttrRes

/**
 * Модель заголовка уведомления.
 *
 * @param title текст заголовка.
 * @param date дата уведомления.
 * @param isClickable реагирует ли заголовок на нажатия.
 * @param iconColor атрибут темы с цветом текста заголовка.
 * @param fontSizeAttr атрибут темы с размером текста заголовка.
 */
class NotificationHeaderVM @JvmOverloads constructor(
    title: String?,
    date: String?,
    isClickable: Boolean = false,
    @AttrRes iconColor: Int = 0,
    @AttrRes fontSizeAttr: Int = 0
) {

    /** Текст заголовка. */
    val headerText: String? = title

    /** Дата уведомления. */
    val date: String? = date

    /** Реагирует ли заголовок на нажатия. */
    val isClickable: Boolean = isClickable

    /** Атрибут темы с цветом текста заголовка, 0 - цвет по умолчанию. */
    @AttrRes
    val headerColorAttr: Int = iconColor

    /** Атрибут темы с размером текста заголовка, 0 - размер по умолчанию. */
    @AttrRes
    val fontSizeAttr: Int = fontSizeAttr

    override fun equals(other: Any?): Boolean =
        other is NotificationHeaderVM &&
            headerText == other.headerText &&
            date == other.date &&
            isClickable == other.isClickable &&
            headerColorAttr == other.headerColorAttr &&
            fontSizeAttr == other.fontSizeAttr

    override fun hashCode(): Int =
        listOf(headerText, date, isClickable, headerColorAttr, fontSizeAttr).hashCode()
}

package ru.gardetra.sbis.common_views.notification

import androidx.annotation.AttrRes

/**
 * Модель заголовка уведомления.
 *
 * @param title текст заголовка.
 * @param date дата уведомления.
 * @param readed прочитано ли уведомление.
 * @param iconColor атрибут темы с цветом текста заголовка.
 * @param fontSizeAttr атрибут темы с размером текста заголовка.
 */
class NotificationHeaderVM @JvmOverloads constructor(
    title: CharSequence?,
    date: String?,
    readed: Boolean = false,
    @AttrRes iconColor: Int = 0,
    @AttrRes fontSizeAttr: Int = 0
) {

    /** Текст заголовка. */
    val headerText: CharSequence? = title

    /** Дата уведомления. */
    val date: String? = date

    /** Прочитано ли уведомление. */
    var readed: Boolean = readed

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
            readed == other.readed &&
            headerColorAttr == other.headerColorAttr &&
            fontSizeAttr == other.fontSizeAttr

    override fun hashCode(): Int =
        listOf(headerText, date, readed, headerColorAttr, fontSizeAttr).hashCode()
}

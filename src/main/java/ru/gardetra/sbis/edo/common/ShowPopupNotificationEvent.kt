package ru.gardetra.sbis.edo.common

import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Данные для отображения всплывающей нотификации
 *
 * @property message Текст сообщения
 * @property icon Иконка
 * @property style Тип нотификации
 * @property comment текстовое сообщение в дополнение к основному тексту, видно при раскрытии нотификации
 */
class ShowPopupNotificationEvent(
    val message: SbisString,
    val icon: SabyFontIcon? = null,
    val style: SbisPopupNotificationStyle,
    val comment: SbisString? = null,
)

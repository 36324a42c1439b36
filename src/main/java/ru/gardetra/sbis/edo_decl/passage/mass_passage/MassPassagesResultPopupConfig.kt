package ru.gardetra.sbis.edo_decl.passage.mass_passage

import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Всплывающее уведомление об итоге массового перехода.
 *
 * @property message текст
 * @property style стиль уведомления
 */
data class MassPassagesResultPopupConfig(
    val message: String,
    val style: SbisPopupNotificationStyle
)

/*
 * Carries a popup notification's text, style and optional icon; only message and style must be
 * given.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.util.Text

class ShowPopupNotificationEvent(
    val message: Text,
    val icon: SbisMobileIcon? = null,
    val style: SbisPopupNotificationStyle,
)

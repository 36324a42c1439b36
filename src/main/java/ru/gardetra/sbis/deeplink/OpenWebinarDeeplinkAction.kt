/*
 * Supplies OpenEventCardDeeplinkAction's identifier and notification UUID and adds a translation
 * flag that defaults to false.
 */
package ru.gardetra.sbis.deeplink

data class OpenWebinarDeeplinkAction(
        override val identifier: String,
        override val notificationUuid: String? = null,
        val showTranslation: Boolean = false
) : OpenEventCardDeeplinkAction()

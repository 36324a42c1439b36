/*
 * Hands each store label to that label's own handle method together with the controller's router,
 * so the label itself decides what navigation happens.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui

import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.Label

internal class NotificationSettingsMainSectionControllerLabelHandler(
    private val controller: NotificationSettingsMainSectionController
) {

    suspend fun handle(label: Label) {
        label.handle(
            with(controller) { router }
        )
    }

}

package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

import java.util.UUID

/**
 * Action элемента с вложенными настройками, идентифицируемый по [typeUuid].
 */
public data class NotificationSettingsTypeNestedAction(public val typeUuid: UUID) : NotificationSettingsWithNestedAction() {

    /**
     * The id is the UUID text, so equal typeUuid values share an id.
     */
    override val actionId: String
        get() = typeUuid.toString()
}

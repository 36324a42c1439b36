/*
 * Messages the executor dispatches to change store state: a new variant list with picker
 * visibility and time, the first loaded interval, and the visibility of the anytime and accept
 * buttons.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store

import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyInterval
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyTime
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyVariant

internal sealed interface Message {

    /**
     * The defaults show the pickers and pass no time; updateIntervalValues passes all three values
     * explicitly.
     */
    data class UpdateValues(
        val notifyVariants: List<NotifyVariant>,
        val needShowPickers: Boolean = true,
        val notifyTime: NotifyTime? = null
    ) : Message

    data class SetInitialInterval(val initialInterval: NotifyInterval) : Message

    data class UpdateAnytimeButtonVisibility(val needShowAnytimeButton: Boolean) : Message

    data class UpdateAcceptButtonVisibility(val needShowAcceptButton: Boolean) : Message
}

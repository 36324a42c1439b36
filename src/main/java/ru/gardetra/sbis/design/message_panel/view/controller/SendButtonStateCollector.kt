/*
 * Copies each Boolean from the send-state flow onto the button: true makes it activated and
 * enabled, false makes it neither.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.buttons.SbisRoundButton

internal class SendButtonStateCollector(val button: SbisRoundButton): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // isActivated is the flag SendButtonDebounceClickListener checks before sending.
        button.isActivated = value
        button.isEnabled = value
    }
}

/*
 * Drives the send button from a Boolean flow through SendButtonStateCollector, suspending until
 * the flow completes.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.buttons.SbisRoundButton

private suspend fun Flow<Boolean>.collectSendButtonState(button: SbisRoundButton){
    collect(SendButtonStateCollector(button))
}

/*
 * Handles taps on the send button. Each click goes through a debounce handler built from
 * debounceTimeMs. When the handler runs the action, the message is sent through the controller's
 * view model, but only if the button is activated. That activated flag is the one
 * SendButtonStateCollector sets from the send-state flow.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * Отправляет сообщение по нажатию, если кнопка активна, с защитой от повторных нажатий.
 */
private class SendButtonDebounceClickListener(val debounceTimeMs: Long,
                                              val controller: MessagePanelViewController,
                                              val button: SbisRoundButton) : View.OnClickListener{

    /**
     * Created once with the listener, so every click goes through the same handler instance.
     */
    private val debounceHandler = DebounceActionHandler(debounceTimeMs)

    override fun onClick(view: View) {
        debounceHandler
                .handle {
                    // Read when the debounced action runs, so a click while the send state is
                    // false sends nothing.
                    if (button.isActivated) {
                        controller.viewModel.onSendClicked()
                    }
                }

    }

}

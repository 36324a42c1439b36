/*
 * Bridges PIN entry to the copying store by sending each entered code as a confirm option.
 */
package ru.gardetra.sbis.certificate_copying.ui.contract

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gardetra.sbis.certificate_copying.mvi.CopyingEvent.UiEvent
import ru.gardetra.sbis.certificate_copying.mvi.Option
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/** Этот класс описывает логику действий, которые нужно выполнить в случае введения в пин*/
internal class CopyingPinCodeRepository (
    private val controller: CopyingController
) : PinCodeRepository<Unit> {

    override fun onCodeEntered(digits: String) {
        // Runs on the main dispatcher in the controller's scope, and the digits go as the option
        // input.
        controller.scope.launch(Dispatchers.Main) {
            controller.store.accept(UiEvent.OptionClicked(option = Option.CONFIRM, input = digits).toIntent())
        }
    }

    /**
     * Answers true for every error.
     */
    override fun needCleanCode(error: Throwable): Boolean = true
}

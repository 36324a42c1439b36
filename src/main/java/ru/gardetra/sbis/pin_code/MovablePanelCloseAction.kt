package ru.gardetra.sbis.pin_code

/**
 * Помечает, что `PinCodeFragment` закрыт пользователем
 *
 * @see PinCodeFragment.userClose
 */
internal object MovablePanelCloseAction : () -> Unit {

    /**
     * Only sets the flag; it does not close the panel itself.
     */
    override fun invoke() {
        PinCodeFragment.userClose = true
    }

}

/*
 * Click callback that sends the protection action-button intent to the controller's store.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

internal class ProtectionClickHandler(
    private val controller: CardController
) : Function0<Unit> {
    override fun invoke() {
        controller.store.accept(CardIntent.ActionButtonClicked.Protection)
    }
}

/*
 * Each call runs CardExecutor.updateConnectionStatus with no arguments.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

internal class PauseHelperUpdateConnection(private val receiver: CardExecutor) : () -> Unit {
    override fun invoke() {
        receiver.updateConnectionStatus()
    }
}

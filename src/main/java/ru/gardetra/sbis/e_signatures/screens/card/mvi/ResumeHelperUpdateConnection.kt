/*
 * Each call runs CardExecutor.updateConnectionStatus with no arguments, as
 * PauseHelperUpdateConnection also does.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

internal class ResumeHelperUpdateConnection(private val receiver: CardExecutor) : () -> Unit {
    override fun invoke() {
        receiver.updateConnectionStatus()
    }
}

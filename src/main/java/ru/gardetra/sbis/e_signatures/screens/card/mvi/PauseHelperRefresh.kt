/*
 * Each call runs refresh and then sendCommonUpdateEvent on the same CardExecutor, in that order.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

internal class PauseHelperRefresh(private val executor: CardExecutor) : () -> Unit {
    override fun invoke() {
        executor.refresh()
        executor.sendCommonUpdateEvent()
    }
}

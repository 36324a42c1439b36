package ru.gardetra.sbis.motivation_screens.features.payouts.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent

/**
 * Intents of MVI implementation
 *
 * @property NavigateBack navigate back from payouts screen
 */
sealed interface Intent : BaseIntent<PayoutsExecutor> {
    /**
     * Changes no state; it only publishes a label, which Label.NavigateBack turns into a router
     * call.
     */
    object NavigateBack : Intent {
        override fun handle(arg: PayoutsExecutor) {
            arg.publishLabel(Label.NavigateBack)
        }
    }
}

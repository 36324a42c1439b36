/*
 * Defines the store's single intent, which publishes Label.NavigateBack through the executor it
 * receives when handled.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent

sealed interface Intent : BaseIntent<IncentivesExecutor> {

    /**
     * Вернуться назад
     *
     */
    object NavigateBack : Intent {

        override fun handle(arg: IncentivesExecutor) {
            arg.publishLabel(Label.NavigateBack)
        }
    }
}

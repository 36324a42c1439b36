/*
 * Intents carry their own handling: each one is given the executor and acts on it directly.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeVM

/**
 * Обработчики входных намерений.
 */
interface Intent : BaseIntent<ActualBadgeListExecutor> {

    /** Выбор значка. */
    class SelectBadge(private val badge: ActualBadgeVM?) : Intent {
        override fun handle(executor: ActualBadgeListExecutor) {
            // Only publishes a label; no message is sent, so the state stays unchanged.
            executor.publishLabel(Label.SelectBadge(badge))
        }
    }

}

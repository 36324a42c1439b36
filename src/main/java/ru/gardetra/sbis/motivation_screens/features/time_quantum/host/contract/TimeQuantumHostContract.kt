/*
 * Clients send intents through accept and collect the host's outgoing events from the labels flow.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.contract

import kotlinx.coroutines.flow.Flow

/**
 * Контракт хоста временного кванта [TimeQuantumHostFragment].
 *
 */
interface TimeQuantumHostContract {

    /**
     * Collectors react by calling handle with a callback that receives the updated period.
     */
    val labels: Flow<TimeQuantumHostLabel>

    fun accept(intent: TimeQuantumHostIntent)
}

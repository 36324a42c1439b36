/*
 * Handles OnDataChanged by replacing both the result class and the heuristic list, leaving the
 * other fields unchanged.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal class ReducerImpl : Reducer<PerfClassStore.State, Msg> {
    override fun PerfClassStore.State.reduce(msg: Msg): PerfClassStore.State = when (msg) {
        is Msg.OnDataChanged -> copy(result = msg.finalClass, heuristics = msg.heuristics)
    }
}

/*
 * Declares the store contract. Its parcelable state holds the final class and the heuristic
 * statuses, and defaults to AVERAGE with no heuristics. It also declares a click intent and an
 * Initialize action, which the factory's bootstrapper dispatches.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.perf.utils.PerformanceClass

internal interface PerfClassStore : Store<PerfClassStore.Intent, PerfClassStore.State, Unit> {
    @Parcelize
    data class State(
        val result: PerformanceClass = PerformanceClass.AVERAGE,
        val heuristics: List<HeuristicStatus> = emptyList()
    ) : Parcelable

    sealed interface Intent {
        data class OnItemClicked(val value: HeuristicStatus) : Intent
    }

    object Initialize
}

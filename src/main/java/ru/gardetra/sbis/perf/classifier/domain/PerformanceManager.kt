/*
 * Gathers performance-class votes from heuristics, resolves the enabled ones into a class with the
 * configurator's current algorithm, and publishes the result as a report through a state flow and
 * to DevicePerformanceManager. Call setup first: it builds a full report from every heuristic,
 * then keeps collecting change signals from the dynamic heuristics for as long as those flows
 * emit. On each signal only the dynamic heuristics vote again, and their votes are merged into the
 * last report.
 */
package ru.gardetra.sbis.perf.classifier.domain

import android.content.Context
import androidx.tracing.Trace
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.perf.classifier.domain.data.HeuristicVote
import ru.gardetra.sbis.perf.classifier.domain.data.PerformanceClassReport
import ru.gardetra.sbis.perf.classifier.heuristics.PerformanceHeuristic
import ru.gardetra.sbis.perf.classifier.heuristics.PerformanceHeuristic.HeuristicId
import ru.gardetra.sbis.perf.classifier.util.DispatcherProvider
import ru.gardetra.sbis.perf.utils.DevicePerformanceManager
import ru.gardetra.sbis.perf.utils.PerformanceClass

private const val UPD_REP_COOKIE = 131278

class PerformanceManager(
    private val context: Context,
    private val heuristics: HeuristicsProvider,
    private val configurator: HeuristicsConfigurator,
    private val dispatchers: DispatcherProvider
) : DevicePerformanceManager.Host {

    private val _report = MutableStateFlow<PerformanceClassReport?>(null)
    val report: StateFlow<PerformanceClassReport?> = _report.asStateFlow()

    /**
     * Any emission from any dynamic heuristic makes all of them vote again, not just the one that
     * changed.
     */
    private suspend fun subscribeToOnChanged() {
        val all = heuristics.dynamic
        all.map { it.onChanged() }
            .merge()
            .collect { updateReport(all, _report.value) }
    }

    private suspend fun updateReport(
        source: List<PerformanceHeuristic>,
        baseReport: PerformanceClassReport? = null
    ) {
        Trace.beginAsyncSection("PerformanceManager#updateReport", UPD_REP_COOKIE)
        try {
            withContext(dispatchers.default) {
                val updates = source
                    .map { async { voteSafe(it) } }
                    .awaitAll()
                var votes = updates
                if (baseReport != null) {
                    // Replace the base report's votes with fresh ones by heuristic id
                    val updMap = updates.associateBy { it.id }
                    // Example: base votes A, B, C and updates B2, D give A, B2, C. D is dropped,
                    // since only ids already in the base report survive.
                    votes = baseReport.votes.map { updMap[it.id] ?: it }
                }
                val algorithm = configurator.currentAlgorithm.value
                // Votes from disabled heuristics stay in the report for display, but only enabled
                // votes reach the algorithm and become the weights.
                val enabledHeuristics = votes.filter { configurator.isEnabled(it.id) }
                val perfClass = algorithm.resolve(enabledHeuristics)
                _report.value =
                    PerformanceClassReport(
                        perfClass = perfClass,
                        votes = votes,
                        weights = enabledHeuristics,
                        algorithm = algorithm
                    )
                DevicePerformanceManager.update(this@PerformanceManager, perfClass)
            }
        } finally {
            Trace.endAsyncSection("PerformanceManager#updateReport", UPD_REP_COOKIE)
        }
    }

    /**
     * A throwing heuristic yields an UNDEFINED vote with its message under the error key, so one
     * failure does not abort awaitAll for the others.
     */
    private suspend fun voteSafe(heuristic: PerformanceHeuristic): HeuristicVote {
        return try {
            heuristic.vote(context)
        } catch (e: Exception) {
            HeuristicVote(
                heuristic.id,
                PerformanceClass.UNDEFINED,
                mapOf("error" to (e.message ?: ""))
            )
        }
    }

    fun isEnabled(id: HeuristicId) = configurator.isEnabled(id)

    suspend fun setEnabledAndUpdate(id: HeuristicId, enabled: Boolean) {
        configurator.setEnabled(id, enabled)
        // Rebuilds from scratch without a base report, so the toggled heuristic's new state is
        // applied to fresh votes from every heuristic.
        updateReport(heuristics.all)
    }

    suspend fun setup() {
        updateReport(heuristics.all)
        subscribeToOnChanged()
    }
}

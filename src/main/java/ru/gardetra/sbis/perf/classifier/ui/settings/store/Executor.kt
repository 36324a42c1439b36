/*
 * Turns performance reports into screen state and heuristic clicks into enable toggles in the
 * settings MVIKotlin store. On the Initialize action it collects the manager's report flow and
 * skips null reports. For each report it maps the votes to HeuristicStatus off the main thread,
 * then dispatches them together with the overall proposed class. Clicks flip one heuristic's
 * enabled flag through the manager, with at most one toggle running at a time.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.perf.classifier.domain.PerformanceManager
import ru.gardetra.sbis.perf.classifier.domain.data.PerformanceClassReport
import ru.gardetra.sbis.perf.classifier.util.DispatcherProvider

internal class Executor @Inject constructor(
    private val manager: PerformanceManager,
    private val dispatchers: DispatcherProvider
) : CoroutineExecutor<PerfClassStore.Intent,
        PerfClassStore.Initialize,
        PerfClassStore.State,
        Msg,
        PerfClassStore.Label>()
{
    /**
     * Holds the latest toggle coroutine. Clicks arriving while it is still active are dropped.
     */
    private var job: Job? = null

    /**
     * The toggle job is cancelled before super.dispose tears down the executor scope.
     */
    override fun dispose() {
        job?.cancel()
        job = null
        super.dispose()
    }

    override fun executeAction(action: PerfClassStore.Initialize, getState: () -> PerfClassStore.State) {
        scope.launch {
            // Collection lasts until the scope is cancelled. A null report leaves the current
            // state unchanged.
            manager.report.collect { report ->
                report ?: return@collect
                processReport(report)
            }
        }
    }

    override fun executeIntent(intent: PerfClassStore.Intent, getState: () -> PerfClassStore.State) {
        when (intent) {
            is PerfClassStore.Intent.OnItemClicked -> {
                // For example, a second click during an unfinished setEnabledAndUpdate is ignored.
                // Once that job completes, isActive is false and the next click launches a new
                // job.
                if (job == null || job?.isActive == false) {
                    job = scope.launch {
                        // Меняем статус эвристики на обратный
                        val isEnabled = !intent.value.isEnabled
                        manager.setEnabledAndUpdate(intent.value.id, isEnabled)
                    }
                }
            }
        }
    }

    private suspend fun processReport(report: PerformanceClassReport) {
        // manager.isEnabled is called once per vote on the io dispatcher. Meta values are
        // stringified so the map fits HeuristicStatus.
        val statuses = withContext(dispatchers.io) {
            report.votes.map { vote ->
                HeuristicStatus(
                    id = vote.id,
                    proposedClass = vote.proposedClass,
                    meta = vote.meta.mapValues { it.value.toString() },
                    isEnabled = manager.isEnabled(vote.id)
                )
            }
        }
        // By this point withContext has returned to the scope's own dispatcher, so the message is
        // dispatched outside the io context.
        dispatch(Msg.OnDataChanged(statuses, report.proposedClass))
    }
}

/*
 * Routes the violation store's work to the action and intent objects. The load action receives the
 * counters provider, the executor's coroutine scope and dispatch. The click intent receives
 * network state and publish.
 */
package ru.gardetra.sbis.employee_common.common_sections.violation.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.NetworkUtils

/**
 * @see Executor
 */
@ExcludeFromCoverageGenerated
internal class ExecutorImpl(
    private val provider: ViolationCountersProvider,
    private val networkUtils: NetworkUtils
) : CoroutineExecutor<HandleClickOnBlockIntent, LoadCountersAction, State, UpdateCountersMessage, Label>() {

    override fun executeAction(action: LoadCountersAction, getState: () -> State) {
        // Neither handler reads state. Collection started here runs in the executor's scope, which
        // ends when the executor is disposed.
        with (action) { handle(provider, scope, ::dispatch) }
    }

    override fun executeIntent(intent: HandleClickOnBlockIntent, getState: () -> State) {
        with (intent) { handle(networkUtils, ::publish) }
    }
}

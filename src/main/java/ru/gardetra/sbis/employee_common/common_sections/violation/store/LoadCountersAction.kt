/*
 * Loads violation counters for one person and forwards every emitted value into the store as an
 * UpdateCountersMessage.
 */
package ru.gardetra.sbis.employee_common.common_sections.violation.store

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * @see Executor
 */
@ExcludeFromCoverageGenerated
internal class LoadCountersAction(val personUUID: UUID) {
    fun handle(
        provider: ViolationCountersProvider,
        scope: CoroutineScope,
        dispatch: (UpdateCountersMessage) -> Unit
    ) {
        // launch returns immediately. The coroutine keeps collecting until the flow completes or
        // the scope is cancelled, so each later emission updates the store again.
        scope.launch {
            provider.getViolationCountersFlow(personUUID).collect { counter ->
                dispatch(UpdateCountersMessage(
                    counter.haveRight,
                    counter.totalCount,
                    counter.countWithConsequences
                ))
            }
        }
    }
}

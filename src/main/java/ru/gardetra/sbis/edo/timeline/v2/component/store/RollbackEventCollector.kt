/*
 * On each rollback-success event, looks up the fragment's existing RollbackComponentImpl and emits
 * Unit into its _closeParentEvents.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.timeline.eventbus.TimelineEvent
import ru.gardetra.sbis.edo.timeline.rollback.RollbackComponentImpl

internal class RollbackEventCollector(private val fragment: Fragment) : FlowCollector<TimelineEvent.CloseAfterSuccessRollback> {
    override suspend fun emit(value: TimelineEvent.CloseAfterSuccessRollback) {
        // UnexpectedViewModelFactory throws rather than create a model. If none exists,
        // runCatching yields null and nothing is emitted.
        runCatching {
            ViewModelProvider(fragment, UnexpectedViewModelFactory())[RollbackComponentImpl::class]
        }.getOrNull()?._closeParentEvents?.emit(Unit)
    }
}

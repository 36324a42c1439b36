/*
 * Turns screen intents into work: a query change runs the repository search in the store scope and
 * dispatches the result as a message for the reducer, while a chosen organization goes straight
 * out as a label. The handle of the running search is kept so that a newer query can replace it.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.login.screens.reg.select_org.data.SelectOrgRepository
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.AuthOrganization
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.Intent
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.Label
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.State

/**
 * Исполнитель бизнес логики экрана выбора организации.
 *
 * @param repository Репозиторий для поиска организаций.
 */
internal class Executor @Inject constructor(
    private val repository: SelectOrgRepository
) : CoroutineExecutor<Intent, String, State, Msg, Label>() {
    private var searchJob: Job? = null

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.OnQueryChanged -> {
                // Each change launches its own search; the earlier one is cancelled, so State
                // holds the results of the latest query.
                searchJob?.cancel()
                searchJob = scope.launch {
                    val query = intent.query
                    try {
                        val organizations: List<AuthOrganization> = repository.search(query)
                        // Stops here if a newer query cancelled this job while the search
                        // returned, so stale results are never dispatched; the thrown cancellation
                        // is not an SbisException and is not published.
                        ensureActive()
                        dispatch(Msg.QueryCompleted(query, organizations))
                    } catch (error: SbisException) {
                        // Search failures leave State as it was.
                        publish(Label.Error(error))
                    }
                }
            }
            is Intent.OnOrgSelected -> publish(Label.OnOrgSelected(intent.org))
        }
    }
}

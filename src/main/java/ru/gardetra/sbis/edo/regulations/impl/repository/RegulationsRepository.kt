/*
 * Loads regulations and their phases through the injected IRegulation and IPhase services, running
 * every call on the IO dispatcher. Both lists are built from a filter: phases by one regulation
 * id, regulations by a RegulationFilter derived from the request plus the shared selection config.
 * The regulation list is a long-lived flow that subscribes to data-refresh events first, then
 * emits the current list, then re-queries with the same filter on each refresh event until the
 * collector cancels.
 */
package ru.gardetra.sbis.edo.regulations.impl.repository

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.edo.regulations.log
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationExternalDocflowDirection
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationPassageCreationMode
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationSelectionFilterConfig
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationCallback
import ru.gardetra.sbis.regulation.generated.DocflowDirection
import ru.gardetra.sbis.regulation.generated.IPhase
import ru.gardetra.sbis.regulation.generated.IRegulation
import ru.gardetra.sbis.regulation.generated.PassCreationMode
import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.regulation.generated.PhaseFilter
import ru.gardetra.sbis.regulation.generated.RefreshEventPayload
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.regulation.generated.RegulationFilter
import ru.gardetra.sbis.regulation.generated.RootMode

/**
 * Репозиторий для работы со списком регламентов.
 */
internal class RegulationsRepository @Inject constructor(
    private val iRegulation: Lazy<IRegulation>,
    private val iPhase: Lazy<IPhase>,
    private val config: RegulationSelectionFilterConfig
) {

    /**
     * Получить список этапов регламента.
     */
    suspend fun phaseList(regulationId: UUID): ListResult<Phase> = withContext(Dispatchers.IO) {
        // The scope's hash code serves only as a tag correlating this call's log lines.
        val listId = this.hashCode()

        // The filter holds exactly one regulation id, so refresh returns that regulation's phases
        // only.
        val items = PhaseFilter().apply {
            reglIds = arrayListOf(regulationId)
        }.run(iPhase.value::refresh).result

        log("Phase list session $listId, refresh success result size ${items.size}")
        // Marked afterSync because the items come from refresh, not from a local list.
        ListResult.Success(items, afterSync = true)
    }

    /**
     * Получить список регламентов.
     */
    suspend fun regulationList(request: ListRequest): Flow<ListResult<Regulation>> = callbackFlow {
        // Per-collection tag for logs; each new collection opens a new session with its own id.
        val listId = this.hashCode()

        // The filter is built once and reused for the initial list and for every refresh in this
        // session.
        val filter = request.toFilter()
        log("New list session $listId, filter - $filter")

        val observer: DataRefreshedIRegulationCallback = object : DataRefreshedIRegulationCallback() {
            override fun onEvent(payload: RefreshEventPayload) {
                val error = payload.errorStatus
                if (error != null) {
                    log("List session $listId, refresh error result $error")
                    // Errors are delivered as values, so the flow stays open and later refreshes
                    // can still succeed.
                    trySendBlocking(ListResult.Error(error))
                } else {
                    // Each refresh event triggers a fresh query with the session filter rather
                    // than using the payload's data.
                    val refreshResult = iRegulation.value.refresh(filter).result
                    log("List session $listId, refresh success result size ${refreshResult.size}")
                    trySendBlocking(ListResult.Success(refreshResult, afterSync = true))
                }
            }
        }

        // Subscribing before the initial list means a refresh fired while list runs still reaches
        // the observer.
        val subscription: Subscription = iRegulation.value.dataRefreshed().subscribe(observer)
        val result = iRegulation.value.list(filter).result
        log("List session $listId, list result size ${result.size}")
        // An empty result without search text is not sent, so collectors wait for the synced
        // result; with search "abc", an empty list is still emitted.
        if (result.isNotEmpty() || request.search.isNullOrEmpty().not()) {
            send(ListResult.Success(result, afterSync = false))
        }
        // Keeps the flow open until the collector cancels, then disables the subscription so no
        // further events are sent.
        awaitClose {
            log("List session $listId closed")
            subscription.disable()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Прочитать регламент по идентификатору.
     */
    suspend fun readRegulation(regulationId: UUID): Regulation? = withContext(Dispatchers.IO) {
        iRegulation.value.read(regulationId)
    }

    private fun ListRequest.toFilter(): RegulationFilter {
        val filter = RegulationFilter()
        // Inactive regulations are always excluded, whatever the request.
        filter.withoutInactive = true

        // Null config lists leave the matching filter field unset; non-null ones are copied into
        // new lists.
        config.visualRepresentations?.let { visualRepresentations ->
            filter.visualRepresentations = ArrayList(visualRepresentations)
        }
        config.excludedVisualRepresentations?.let { excludedVisualRepresentations ->
            filter.notVisualRepresentations = ArrayList(excludedVisualRepresentations)
        }

        filter.docTypes = ArrayList(docTypes)
        filter.branch = folderId
        filter.search = search
        // Only a search-free request restricts the root to WITHOUT_FAVOURITE; with any search text
        // the root stays null.
        filter.root = if (search.isNullOrEmpty()) RootMode.WITHOUT_FAVOURITE else null

        // Maps each configured direction one to one onto the service enum; toHashSet drops
        // duplicates.
        config.externalDocflowDirections?.let { directions ->
            filter.externalDocflowDirection = directions.map {
                when (it) {
                    RegulationExternalDocflowDirection.NONE -> DocflowDirection.NONE
                    RegulationExternalDocflowDirection.OUTGOING -> DocflowDirection.OUTGOING
                    RegulationExternalDocflowDirection.INCOMING -> DocflowDirection.INCOMING
                    RegulationExternalDocflowDirection.BOTH -> DocflowDirection.BOTH
                }
            }.toHashSet()
        }

        config.passageCreationModes?.let { modes ->
            filter.creationMode = modes.map {
                when (it) {
                    RegulationPassageCreationMode.MANUAL -> PassCreationMode.MANUAL
                    // ELECTRONIC corresponds to the service's ELECTRO value.
                    RegulationPassageCreationMode.ELECTRONIC -> PassCreationMode.ELECTRO
                    RegulationPassageCreationMode.BOTH -> PassCreationMode.BOTH
                }
            }.toHashSet()
        }

        return filter
    }
}

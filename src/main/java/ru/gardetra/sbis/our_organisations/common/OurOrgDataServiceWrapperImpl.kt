/*
 * Wraps a lazily created organisation controller in suspend functions and flows, and runs each
 * controller call on the IO dispatcher. One-shot reads go through list, refresh or read, and
 * OurOrgMapper turns the results into UI organisations. getOrganizationsFlow joins a list call
 * with a callback flow of sync-status and data-refreshed events. It emits the list result at once
 * if it looks complete; otherwise it waits for a refresh event whose metadata carries the request
 * id, then emits the refreshed data. Sync errors close that flow with SbisException.
 */
package ru.gardetra.sbis.our_organisations.common

import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.our_organisations.feature.data.OrgIdentifier
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import ru.gardetra.sbis.our_organisations.list.data.DispatcherProvider
import ru.gardetra.sbis.our_organisations.list.data.OurOrgFilter
import ru.gardetra.sbis.our_organisations.list.data.OurOrgMapper
import ru.gardetra.sbis.ourorg.generated.Organization
import ru.gardetra.sbis.ourorg.generated.OurorgController
import ru.gardetra.sbis.ourorg.generated.OurorgFilter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.platform.sync.generated.AreaStatus
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer
import ru.gardetra.sbis.platform.sync.generated.AreaSyncStatusChangedCallback
import ru.gardetra.sbis.platform.sync.generated.SyncType
import ru.gardetra.sbis.service.generated.ListResult
import timber.log.Timber

/**
 * Реализация [OurOrgDataServiceWrapper].
 *
 * @param controller - контроллер Platform.
 * @param dispatcherProvider - провайдер диспетчера корутин.
 */
internal class OurOrgDataServiceWrapperImpl(
    private val controller: Lazy<OurorgController>,
    private val areaSyncInformer: AreaSyncInformer,
    private val dispatcherProvider: DispatcherProvider
) : OurOrgDataServiceWrapper {

    private companion object {
        /**
         * Area name passed to the sync informer for both the partial and the incremental status
         * subscriptions.
         */
        @Deprecated("uniq area for OURORG")
        const val OUR_ORG_AREA = "OURORG"
    }

    /** См. [OurorgController.dataRefreshed].*/
    private fun observeOurOrgUpdates(): Flow<DataEvent?> = callbackFlow {
        // One callback object serves both sync subscriptions; only NETWORK_WAITING and ERROR
        // produce events, and NOT_RUNNING and RUNNING are ignored.
        val areaSyncInformerCallback: AreaSyncStatusChangedCallback = object : AreaSyncStatusChangedCallback() {
            override fun onEvent(status: AreaStatus) {
                when (status) {
                    AreaStatus.NETWORK_WAITING -> trySend(DataEvent.NetworkError)
                    AreaStatus.ERROR -> trySend(DataEvent.Error)
                    AreaStatus.NOT_RUNNING, AreaStatus.RUNNING -> {}
                }
            }
        }
        // Subscriptions are held in nullable vars so awaitClose can disable them and drop the
        // references.
        var partialSubscription: Subscription? =
            areaSyncInformer.areaSyncStatusChanged(OUR_ORG_AREA, SyncType.PARTIAL).subscribe(areaSyncInformerCallback)
        var incrementalSubscription: Subscription? =
            areaSyncInformer.areaSyncStatusChanged(OUR_ORG_AREA, SyncType.INCREMENTAL).subscribe(areaSyncInformerCallback)
        val refreshCallback = object : OurorgController.DataRefreshedCallback() {
            override fun onEvent(metadata: HashMap<String, String>) {
                // trySend does not suspend: if the buffer is full or the channel is closed, the
                // event is dropped instead of blocking the callback.
                trySend(DataEvent.Refresh(metadata))
            }
        }
        var subscription: Subscription? = controller.value.dataRefreshed().subscribe(refreshCallback)

        // Runs when the collector cancels or the channel is closed, and disables all three
        // subscriptions.
        awaitClose {
            subscription?.disable()
            subscription = null
            partialSubscription?.disable()
            partialSubscription = null
            incrementalSubscription?.disable()
            incrementalSubscription = null
        }
    }

    /** См. [OurorgController.list].*/
    private suspend fun list(ourOrgFilter: OurorgFilter): ListResult<Organization, HashMap<String, String>> =
        withContext(dispatcherProvider.io) {
            // Takes a filter already in controller form, unlike refresh below, which maps its
            // filter itself.
            controller.value.list(ourOrgFilter)
        }

    /** См. [OurorgController.refresh].*/
    private suspend fun refresh(ourOrgFilter: OurOrgFilter): List<Organisation> =
        withContext(dispatcherProvider.io) {
            val result = controller.value.refresh(OurOrgMapper.toControllerFilter(ourOrgFilter))
            OurOrgMapper.toUIList(result)
        }

    /**
     * Walks the parent chain recursively and returns the topmost organisation that can be read;
     * for A with parent B with parent C, if reading C gives null, then B is returned for A.
     */
    override suspend fun getHeadOrganisation(organisationUUID: UUID): Organisation? =
        withContext(dispatcherProvider.io) {
            val organisation = controller.value.read(organisationUUID) ?: return@withContext null

            val parent = organisation.parent ?: return@withContext OurOrgMapper.toUI(organisation)

            getHeadOrganisation(parent) ?: OurOrgMapper.toUI(organisation)
        }

    override suspend fun getOrganizations(
        ids: OrgIdentifier,
        scopes: List<String>
    ): List<Organisation> {
        val filter = OurOrgMapper.toControllerFilter(
            filter = OurOrgFilter(
                ids = ids,
                scopesAreas = scopes,
                count = -1
            )
        )

        // list switches to IO itself, and the mapping to UI objects runs back on the caller's
        // context.
        return list(ourOrgFilter = filter).let(OurOrgMapper::toUIList)
    }

    override fun getOrganizationsFlow(ids: OrgIdentifier, scopes: List<String>): Flow<List<Organisation>> = callbackFlow {
        val filter = OurOrgFilter(
            ids = ids,
            scopesAreas = scopes,
            count = -1
        )

        // Holds the request id until the initial result turns out complete. It is read by the event
        // collector and written by the producer below.
        val taskIdRef = AtomicReference<String>()

        // The event collector is launched in the producer scope before the list call, so events
        // fired while list runs are not missed.
        observeOurOrgUpdates()
            .onEach { event ->
                Timber.d("Event: $event")
                when(event) {
                    // Closing with an exception ends the flow for the collector with that
                    // exception.
                    DataEvent.Error -> channel.close(SbisException("Произошла ошибка при получении списка НО: ERROR"))
                    DataEvent.NetworkError -> channel.close(SbisException("Произошла ошибка при получении списка НО: нет интернета"))
                    is DataEvent.Refresh -> {
                        // Refresh events without metadata are skipped.
                        val metadata = event.metadata ?: return@onEach

                        // Runs refresh only for the event carrying the stored task id. The id is
                        // stored before the list call, so an event arriving while it runs still
                        // matches.
                        if (metadata.values.contains(taskIdRef.get())) {
                            val result = refresh(filter)
                            Timber.d("Result of refresh: $result")
                            // taskIdRef is not cleared here, so every later event carrying the
                            // same id triggers another refresh and emission.
                            trySendBlocking(result)
                        }
                    }
                    // Handled because the event flow's type is nullable.
                    null -> channel.close(SbisException( "Произошла ошибка при получении списка НО: event null"))
                }
            }.launchIn(this)

        val coreFilter = OurOrgMapper.toControllerFilter(filter)
        taskIdRef.set(coreFilter.requestId.toString())
        val result = list(coreFilter)
        // True when sync_started is "0" and false for any other value; null when there is no
        // metadata, and getValue throws if the key is absent.
        val synchronizationCompleted: Boolean? = result.metadata?.getValue("sync_started")?.let { it == "0" }
        val taskId = coreFilter.requestId.toString()

        Timber.d("Полученный результат: $result, initialCompleted: $synchronizationCompleted, taskId: $taskId")

        // With no identifiers there is no expected size, so only the sync flag decides.
        val expectedResultSize = when (ids) {
            is OrgIdentifier.OrgIdentifierId -> ids.id.size
            is OrgIdentifier.OrgIdentifierString -> ids.id.size
            OrgIdentifier.OrgIdentifierEmpty -> null
        }

        // Example: three ids and three results emit at once; two results with sync_started "1"
        // wait for a refresh event; null metadata also emits at once, since null is not false.
        if ((expectedResultSize != null && result.result.size == expectedResultSize) || synchronizationCompleted != false) {
            // With the id cleared, get() returns null, which no String metadata value equals, so
            // later refresh events are ignored.
            taskIdRef.set(null)
            trySendBlocking(OurOrgMapper.toUIList(result))
        } else {
            Timber.d("Ожидаем ивент синхронизации с идентификатором задачи: $taskId")
        }

        // Keeps the flow open until the collector cancels or an error closes the channel; the
        // event job ends with this scope.
        awaitClose { }
    }

    override suspend fun getOrganizationsFromCache(count: Int): List<Organisation> =
        withContext(dispatcherProvider.io) {
            // Only count is set here; the other filter fields keep their defaults.
            val filter = OurOrgFilter(
                count = count
            )

            refresh(filter)
        }

    override suspend fun hasOnlyOneCompany(): Boolean = withContext(dispatcherProvider.io) {
        // Both overloads only move the controller call onto the IO dispatcher.
        controller.value.hasOnlyOneCompany()
    }

    override suspend fun hasOnlyOneCompany(scopesAreas: ArrayList<String>): Boolean = withContext(dispatcherProvider.io) {
        controller.value.hasOnlyOneCompany(scopesAreas)
    }

    /**
     * Events produced by observeOurOrgUpdates: a data refresh with its metadata, a sync error, or
     * sync waiting for the network.
     */
    sealed interface DataEvent {
        data class Refresh(val metadata: Map<String, String>? = null) : DataEvent
        data object Error : DataEvent
        data object NetworkError : DataEvent
    }
}

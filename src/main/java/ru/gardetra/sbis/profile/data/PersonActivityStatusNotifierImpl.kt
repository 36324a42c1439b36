/*
 * Keeps one state flow per person with that person's latest known activity status, and refreshes
 * those flows from the activity status controller. A new entry starts as an UNKNOWN placeholder
 * and is filled from the controller cache in the background. register and updateStatuses ask the
 * cloud for a refresh and then re-read the cache, and every data-refreshed event from the
 * controller re-reads the cache for all tracked persons. The status map and the request-time map
 * are evicted together, and the controller is first touched when a flow is created or a request
 * runs, not at construction.
 */
package ru.gardetra.sbis.profile.data

import android.os.SystemClock

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

import ru.gardetra.sbis.activity_status.generated.ActivityStatusCallbackParameter
import ru.gardetra.sbis.activity_status.generated.ActivityStatusController
import ru.gardetra.sbis.activity_status.generated.DataRefreshedCallback
import ru.gardetra.sbis.activity_status.generated.ProfileActivity
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.activity_status.generated.ActivityStatus as ControllerActivityStatus

/**
 * Разница во времени (в миллисекундах) минимально необходимая для разрешения отправки нового запроса к облаку для обновления данных.
 */
val MIN_TIME_INTERVAL_BEFORE_NEW_CLOUD_REQUEST_MS = TimeUnit.SECONDS.toMillis(60)

/** Задержка, после которой происходит принудительное обновление статуса */
const val DELAY_BEFORE_FORCE_UPDATE_STATUS_MS = 500L

/** Максимальное количество отслеживаемых folks */
const val MAX_OBSERVABLE_PERSONS = 600

/**
 * Copies the controller record field by field, narrowing timeZoneMinutes with toInt and
 * translating the status enum with the mapper below.
 */
internal fun ProfileActivity.map() = ProfileActivityStatus(
    mapControllerActivityStatusToNative(status),
    lastActivity,
    timeZoneMinutes.toInt(),
    statusDescriptionMen,
    statusDescriptionWomen,
    activityTypeNote
)

/**
 * The when has one branch per controller value and no else, so a value added to the controller
 * enum stops this from compiling until it gets a branch.
 */
private fun mapControllerActivityStatusToNative(controllerStatus: ControllerActivityStatus): ActivityStatus = when (controllerStatus) {
    ControllerActivityStatus.ONLINE_WORK -> ActivityStatus.ONLINE_WORK
    ControllerActivityStatus.OFFLINE_WORK -> ActivityStatus.OFFLINE_WORK
    ControllerActivityStatus.ONLINE_HOME -> ActivityStatus.ONLINE_HOME
    ControllerActivityStatus.OFFLINE_HOME -> ActivityStatus.OFFLINE_HOME
    ControllerActivityStatus.UNKNOWN -> ActivityStatus.UNKNOWN
}

/**
 * Наблюдатель за статусами активности персон поверх контроллера статусов активности.
 * Хранит по потоку последнего известного статуса на персону (не более [MAX_OBSERVABLE_PERSONS],
 * давно не запрошенные вытесняются) и запрашивает облако для персоны не чаще, чем раз в
 * [MIN_TIME_INTERVAL_BEFORE_NEW_CLOUD_REQUEST_MS]. При обновлении данных контроллером статусы
 * всех отслеживаемых персон перечитываются из кеша.
 */
internal class PersonActivityStatusNotifierImpl(
    lazyActivityStatusInitializer: Lazy<ActivityStatusController>
) : PersonActivityStatusNotifier {

    private val controller: ActivityStatusController by lazyActivityStatusInitializer

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others, and the default IO
     * dispatcher runs the blocking controller calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Access order is true, so each get or getOrPut moves a person to the newest end. When a put
     * makes the size 601, the least recently touched person is evicted and its request time is
     * dropped too, so a person added again counts as outdated; lastRequestTimes is only read here
     * during a put, after construction has finished.
     */
    private val statuses = object : LinkedHashMap<UUID, MutableStateFlow<ProfileActivityStatus>>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<UUID, MutableStateFlow<ProfileActivityStatus>>): Boolean =
            (size > MAX_OBSERVABLE_PERSONS).also { if (it) lastRequestTimes.remove(eldest.key) }
    }

    /**
     * elapsedRealtime of the last cloud request for each person; a missing key means the person is
     * outdated.
     */
    private val lastRequestTimes = HashMap<UUID, Long>()

    private var refreshSubscription: Subscription? = null

    private var forceUpdateJob: Job? = null

    /**
     * For a person seen for the first time this returns the UNKNOWN placeholder, because the cache
     * read runs asynchronously.
     */
    override fun getStatus(uuid: UUID): ProfileActivityStatus = statusFlow(uuid).value

    override fun observe(uuid: UUID): Flow<ProfileActivityStatus> = statusFlow(uuid).also { register(uuid) }

    /**
     * Creates the flow and reads the cache, but never asks the cloud and never records a request
     * time.
     */
    override fun observeWithoutRegister(uuid: UUID): Flow<ProfileActivityStatus> = statusFlow(uuid)

    override fun register(vararg personUuids: UUID) = register(personUuids.asList())

    /**
     * Every uuid gets a flow first, so requestUpdate finds one for each of them; only persons not
     * requested within the last minute go to the cloud.
     */
    override fun register(personUuids: List<UUID>) {
        personUuids.forEach(::statusFlow)
        requestUpdate(personUuids.filter(::isOutdated))
    }

    override fun updateStatuses(force: Boolean) {
        if (force) {
            // Cancelling the pending job debounces forced calls: several calls within 500 ms lead
            // to one request for all persons, made after the delay and regardless of the minimum
            // interval.
            forceUpdateJob?.cancel()
            forceUpdateJob = scope.launch(Dispatchers.Main) {
                delay(DELAY_BEFORE_FORCE_UPDATE_STATUS_MS)
                requestUpdate(statuses.keys.toList())
            }
        } else {
            // Without force, only persons whose last request is at least a minute old are
            // refreshed; if there are none, requestUpdate returns at once.
            requestUpdate(statuses.keys.filter(::isOutdated))
        }
    }

    private fun statusFlow(uuid: UUID): MutableStateFlow<ProfileActivityStatus> =
        statuses.getOrPut(uuid) {
            // Runs only when a new entry is created, and subscribeOnRefresh returns early once a
            // subscription is held.
            subscribeOnRefresh()
            // The placeholder stays in the flow until a cache read succeeds; a failed read leaves
            // it unchanged.
            MutableStateFlow(ProfileActivityStatus(ActivityStatus.UNKNOWN, 0L, 0)).also { flow ->
                scope.launch { readFromCache(uuid, flow) }
            }
        }

    /**
     * Example: with the last request at 10 000 ms, a check at 69 999 gives 59 999 and is not
     * outdated, while a check at 70 000 is outdated.
     */
    private fun isOutdated(uuid: UUID): Boolean =
        lastRequestTimes[uuid]?.let { SystemClock.elapsedRealtime() - it >= MIN_TIME_INTERVAL_BEFORE_NEW_CLOUD_REQUEST_MS } ?: true

    /** Запросить у облака статусы [uuids]; результат придет через событие обновления данных. */
    private fun requestUpdate(uuids: List<UUID>) {
        if (uuids.isEmpty()) return
        val now = SystemClock.elapsedRealtime()
        // Times are stamped before the launch, so repeated calls within the interval skip these
        // persons even if the refresh later fails.
        uuids.forEach { lastRequestTimes[it] = now }
        // Flows are captured now, so a person evicted meanwhile is still updated through the old
        // flow but is not put back into the map.
        val flows = uuids.mapNotNull { uuid -> statuses[uuid]?.let { uuid to it } }
        scope.launch {
            // A failed refresh is only logged, and the cache is still re-read afterwards.
            runCatching { controller.refresh(ArrayList(uuids)) }.onFailure(Timber::w)
            flows.forEach { (uuid, flow) -> readFromCache(uuid, flow) }
        }
    }

    private fun readFromCache(uuid: UUID, flow: MutableStateFlow<ProfileActivityStatus>) {
        runCatching { controller.getProfileActivity(uuid).map() }
            .onSuccess { flow.value = it }
            .onFailure(Timber::w)
    }

    private fun subscribeOnRefresh() {
        // If subscribing throws or dataRefreshed returns null, the field stays null and the next
        // new person retries the subscription.
        if (refreshSubscription != null) return
        refreshSubscription = runCatching {
            controller.dataRefreshed()?.subscribe(object : DataRefreshedCallback() {
                override fun onEvent(param: ActivityStatusCallbackParameter?) {
                    scope.launch(Dispatchers.Main) {
                        // The entries are copied on Main before the IO reads, so the reads never
                        // iterate the live map.
                        val flows = statuses.entries.map { it.key to it.value }
                        launch(Dispatchers.IO) { flows.forEach { (uuid, flow) -> readFromCache(uuid, flow) } }
                    }
                }
            })
        }.onFailure(Timber::w).getOrNull()
    }
}

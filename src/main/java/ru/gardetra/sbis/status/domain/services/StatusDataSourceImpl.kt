/*
 * Wraps a lazily obtained CustomStatusController, runs its blocking calls on Dispatchers.IO, and
 * converts statuses with UserStatusMapper going in and loadWithConversion coming out. The first
 * read of statusManager subscribes a CurrentStatusChangedCallback, which writes currentStatus and
 * notifies statusTypeChangedCallbackList. Until setCurrentStatus or such an event sets that cache,
 * getStatus falls back to the stub status. Listener lists are kept here, and the Flow properties
 * wrap them with callbackFlow, registering on collection and unregistering in awaitClose.
 * getAvailableStatuses also records the component flag later returned by isWtmComponent.
 */
package ru.gardetra.sbis.status.domain.services

import dagger.Lazy
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.custom_status.generated.CustomStatusController
import ru.gardetra.sbis.custom_status.generated.DataRefreshedCallback
import ru.gardetra.sbis.custom_status.generated.OnSetWorkingStatusCallback
import ru.gardetra.sbis.custom_status.generated.StatusFilter
import ru.gardetra.sbis.person_decl.status.model.ServiceAccessErrorStatus
import ru.gardetra.sbis.person_decl.status.model.Status
import ru.gardetra.sbis.person_decl.status.model.TelephonyQueueStatus
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.status.data.mapper.UserStatusMapper
import ru.gardetra.sbis.status.data.model.StatusImpl
import ru.gardetra.sbis.status.domain.loadListWithConversion
import ru.gardetra.sbis.status.domain.loadWithConversion

/**
 * Реализация источника данных о статусе
 *
 * @property statusManagerSupplier предоставитель библиотечного класса.
 * @property networkUtils инструмент для получения информации о наличии соединения с сетью.
 * @property stringProvider провайдер для предоставления строк на доступных языках.
 */
class StatusDataSourceImpl @Inject constructor(
    statusManagerSupplier: Lazy<CustomStatusController>,
    private val networkUtils: NetworkUtils,
    private val stringProvider: StringProvider
) : StatusEditableDataSource {

    /** Инструмент, предоставляющий доступ к функционалу "custom_status". */
    internal val statusManager: CustomStatusController by lazy {
        // The lazy block runs once, so the status-change subscription is made once, on first use
        // of statusManager by any method; this@StatusDataSourceImpl is needed because inside apply
        // the receiver is the controller.
        statusManagerSupplier.get().apply {
            // Подписка на смену текущего статуса пользователя
            onStatusTypeChanged = onGetCurrentStatusChanged().subscribe(CurrentStatusChangedCallback(this@StatusDataSourceImpl))
        }
    }

    /** Подписка на получение события обновления данных. */
    private var statusDataRefreshed: Subscription? = null

    /** Обработчик для блокировки callback-вызовов. */
    private val callbackLock = ReentrantLock()

    /** Слушатели события смены статуса. */
    private val updateCallbackList: MutableList<Runnable> = mutableListOf()

    /** Обработчики ошибок установки статуса. */
    private val setCurrentStatusErrorCallbackList: MutableList<(Int, String) -> Unit> = mutableListOf()

    /** Подписка на события типа текущего статуса пользователя. */
    private var onStatusTypeChanged: Subscription? = null

    /** Обработчики события смены типа текущего статуса. */
    internal val statusTypeChangedCallbackList: MutableList<(Boolean, Long) -> Unit> = CopyOnWriteArrayList()

    /** Обработчики события настройки доступности пользователю изменения статуса. */
    private val statusChangeabilitySettingChangeCallbackList: MutableList<(Boolean) -> Unit> = mutableListOf()

    /** Обработчики ошибок доступа к сервисам. */
    private val serviceAccessErrorCallbacks: MutableList<(ServiceAccessErrorStatus, String) -> Unit> = mutableListOf()

    //region StatusEditableDataSource

    /** Кэш для хранения текущего статуса. */
    internal var currentStatus: Status? = null

    override suspend fun setCurrentStatus(status: Status) {
        withContext(Dispatchers.IO) {
            // The cache is written before the controller call, so getStatus returns the new status
            // even if the call then fails.
            currentStatus = status
            statusManager.setCurrentStatus(UserStatusMapper.convert(status))
        }
    }

    /**
     * Suspends until the controller reports the outcome through the onSetWorkingStatus event and
     * returns its success flag.
     */
    override suspend fun setWorkingStatus(): Boolean = withContext(Dispatchers.IO) {
        return@withContext suspendCancellableCoroutine {
            val setWorkingStatus = statusManager.onSetWorkingStatus()
            // Declared before assignment because the callback body refers to the subscription
            // created by the same expression.
            var subscription: Subscription? = null
            subscription = setWorkingStatus.subscribe(object : OnSetWorkingStatusCallback() {
                override fun onEvent(success: Boolean) {
                    // Disabling after the first event keeps resume from being called twice, which
                    // would throw IllegalStateException.
                    subscription?.disable()
                    it.resume(success)
                }
            })
            // If the caller is cancelled, the subscription is dropped so a late event does not
            // resume a cancelled continuation.
            it.invokeOnCancellation { subscription?.disable() }
            // Triggered only after subscribing, so the result event cannot arrive before a
            // listener exists.
            statusManager.setWorkingStatus()
        }
    }

    override suspend fun addStatus(status: Status) {
        withContext(Dispatchers.IO) {
            statusManager.createStatus(UserStatusMapper.convert(status))
        }
    }

    override suspend fun editStatus(status: Status) {
        withContext(Dispatchers.IO) {
            statusManager.editStatus(UserStatusMapper.convert(status))
        }
    }

    override suspend fun deleteStatus(status: Status) {
        withContext(Dispatchers.IO) {
            statusManager.deleteStatus(UserStatusMapper.convert(status))
        }
    }

    override fun addOnSetCurrentErrorCallback(function: (Int, String) -> Unit) {
        setCurrentStatusErrorCallbackList.add(function)
    }

    override fun removeOnSetCurrentErrorCallback(function: (Int, String) -> Unit) {
        setCurrentStatusErrorCallbackList.remove(function)
    }

    /**
     * Each collector registers its own callback; the trySend result is ignored, so errors are
     * dropped when the channel cannot take them.
     */
    override val currentStatusErrors: Flow<Pair<Int, String>>
        get() = callbackFlow {
            val callback: (Int, String) -> Unit = { code, message -> trySend(code to message) }
            addOnSetCurrentErrorCallback(callback)
            awaitClose { removeOnSetCurrentErrorCallback(callback) }
        }

    /**
     * Получить список доступных пользователю статусов.
     *
     * @param withSync указывает, нужно ли использовать синхронизацию с сущностью статуса на сервере.
     *
     * @return список статусов.
     */
    override fun getAvailableStatuses(withSync: Boolean): List<Status> {
        val statusFilter = StatusFilter()
        // true calls list, false calls refresh; both return a result whose metadata is read below.
        val result = if (withSync) statusManager.list(statusFilter) else statusManager.refresh(statusFilter)
        val resultSupplier = statusManager.loadListWithConversion { result.result }
        // Missing metadata or a missing flag counts as true.
        isHasWtmComponent = result.metadata?.hasWtmComponent ?: true
        // Runs after the flag is stored, so the flag is updated even when this throws.
        checkListResult(resultSupplier)
        return resultSupplier
    }

    /**
     * Проверка результата выполнения функции получения списка.
     *
     * @throws Exception при ответе, содержащем пустой список и отсутствии соединения с сетью.
     */
    private fun checkListResult(resultSupplier: Collection<*>) {
        // Example: an empty list while online is returned as is, an empty list offline throws with
        // the localized update error, and a non-empty list is returned regardless of network
        // state.
        if (resultSupplier.isEmpty() && !networkUtils.isConnected) {
            throw Exception(stringProvider.getString(R.string.common_update_error))
        }
    }

    override fun getCurrentStatusCallback(): Status {
        val status = statusManager.getCurrentStatus()
        // A null from the controller yields the stub; this path neither reads nor writes the
        // currentStatus cache.
        return if (status != null) statusManager.loadWithConversion { status } else getStubStatus()
    }

    override val dataRefreshes: Flow<Unit>
        get() = callbackFlow {
            // Every collector gets its own subscription, enabled explicitly and disabled when
            // collection ends or is cancelled.
            val subscription = statusManager.dataRefreshed().subscribe(object : DataRefreshedCallback() {
                override fun onEvent() {
                    trySend(Unit)
                }
            })
            subscription.enable()
            awaitClose { subscription.disable() }
        }

    override fun addOnChangeCallback(runnable: Runnable) {
        callbackLock.withLock {
            updateCallbackList.add(runnable)
        }
    }

    override fun removeOnChangeCallback(runnable: Runnable) {
        callbackLock.withLock {
            updateCallbackList.remove(runnable)
        }
    }

    override fun addOnStatusTypeChangedCallback(
        function: (Boolean, Long) -> Unit
    ) {
        statusTypeChangedCallbackList.add(function)
    }

    override fun removeOnStatusTypeChangedCallback(
        function: (Boolean, Long) -> Unit
    ) {
        statusTypeChangedCallbackList.remove(function)
    }

    //endregion

    //region StatusDataSource

    override fun getStatus(): Status = currentStatus ?: getStubStatus()

    override fun addServiceAccessErrorCallback(function: (ServiceAccessErrorStatus, String) -> Unit) {
        callbackLock.withLock {
            serviceAccessErrorCallbacks.add(function)
        }
    }

    override fun removeServiceAccessErrorCallback(function: (ServiceAccessErrorStatus, String) -> Unit) {
        callbackLock.withLock {
            serviceAccessErrorCallbacks.remove(function)
        }
    }

    override val serviceAccessErrors: Flow<Pair<ServiceAccessErrorStatus, String>>
        get() = callbackFlow {
            // Same pattern as currentStatusErrors, but registration and removal go through
            // callbackLock.
            val callback: (ServiceAccessErrorStatus, String) -> Unit = { status, message -> trySend(status to message) }
            addServiceAccessErrorCallback(callback)
            awaitClose { removeServiceAccessErrorCallback(callback) }
        }

    override fun getStubStatus(): Status {
        // Builds a new instance on each call with id -1L and a localized name, used wherever no
        // real status is available.
        return StatusImpl(
            -1L,
            "PhoneGetManually",
            stringProvider.getString(R.string.common_profile_user_online_work_and_home),
            false,
            true,
            true,
            false,
            false,
            TelephonyQueueStatus.CALLS_UNAFFECTED
        )
    }

    override fun addStatusChangeabilitySettingChangeCallback(function: (Boolean) -> Unit) {
        statusChangeabilitySettingChangeCallbackList.add(function)
    }

    override fun removeStatusChangeabilitySettingChangeCallback(function: (Boolean) -> Unit) {
        statusChangeabilitySettingChangeCallbackList.remove(function)
    }

    override fun getStatusChangeAvailability(): Boolean {
        // Asked of the controller on every call rather than cached.
        return statusManager.isCurrentStatusChangeable()
    }

    override suspend fun isCallGroupMember(): Boolean {
        return withContext(Dispatchers.IO) {
            // Moved to Dispatchers.IO like the other blocking controller calls.
            statusManager.isCcMember()
        }
    }

    /**
     * Stays true until getAvailableStatuses reads metadata that says otherwise.
     */
    private var isHasWtmComponent: Boolean = true
    override fun isWtmComponent(): Boolean {
        return isHasWtmComponent
    }

    //endregion
}

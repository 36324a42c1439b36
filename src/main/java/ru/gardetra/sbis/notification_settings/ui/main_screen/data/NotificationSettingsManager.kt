/*
 * Exposes the notification settings of a SettingsController, obtained through controller.get() on
 * each call, as suspend functions that switch to ioDispatcher, and publishes the global enabled
 * state as a flow. getDataFlow shares one replayed MutableSharedFlow among collectors. Its first
 * collector creates a single controller refresh subscription whose events call forceUpdateData,
 * which emits a new state into that flow. The subscription is disabled once no collectors remain.
 * Demo accounts get NOT_SUPPORTED as their state and a NO_RIGHTS error when loading settings.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.data

import android.annotation.SuppressLint

import androidx.annotation.WorkerThread

import java.util.Calendar
import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsAvailabilityInspector
import ru.gardetra.sbis.notices.settings.generated.NotifyInterval
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notices.settings.generated.NotifyTime
import ru.gardetra.sbis.notices.settings.generated.SettingsController
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapper
import ru.gardetra.sbis.notification_settings.data.NotificationsEnableState
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationBaseSettingsMapper
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationTypeSettingsMapper
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.pushnotification.PushSubscriber
import ru.gardetra.sbis.pushnotification.StabilizationFeature
import ru.gardetra.sbis.pushnotification.changeState
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

import timber.log.Timber

/**
 * Класс для работы с состояниями и данными настроек.
 */
@SuppressLint("CheckResult")
internal class NotificationSettingsManager constructor(
    private val stabilizationFeature: StabilizationFeature?,
    private val controller: DependencyProvider<SettingsController>,
    private val baseSettingsMapper: NotificationBaseSettingsMapper,
    private val groupSettingsMapper: NotificationTypeSettingsMapper,
    private val enableStateMapper: NotificationEnabledStateMapper,
    private val loginInterface: LoginInterface,
    pushCenter: PushCenter,
    pushSubscriber: PushSubscriber,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : NotificationSettingsAvailabilityInspector, NotificationEnabledStateDataSource {

    /**
     * With replay = 1, a collector that starts later still receives the most recently computed
     * state at once.
     */
    private val enableEventFlow = MutableSharedFlow<NotificationsEnableState>(replay = 1)
    /**
     * The one refresh subscription shared by every getDataFlow collector; null means none is
     * active, so the next collector creates it.
     */
    private var subscription: Subscription? = null

    init {
        // Registration happens once, when the manager is constructed, before any settings call.
        pushSubscriber.subscribe(pushCenter)
    }

    /**
     * Поток событий обновления данных настроек.
     */
    val dataRefreshes: Flow<Unit>
        get() = callbackFlow {
            // Each collector of dataRefreshes gets its own controller subscription, separate from
            // the shared one in createSubscription. trySend is used because the callback cannot
            // suspend.
            val sbisSubscription = controller.get().dataRefreshed().subscribe(object : SettingsController.DataRefreshedCallback() {
                override fun onEvent() {
                    trySend(Unit)
                }
            })
            sbisSubscription.enable()
            // The flow stays open until the collector cancels, and only then is the controller
            // subscription disabled, so events stop once nobody listens.
            awaitClose { sbisSubscription.disable() }
        }.flowOn(ioDispatcher)

    /**
     * Асинхронно обновить состояние включения уведомлений.
     */
    override fun forceUpdateData() {
        // Each call starts a new coroutine in a new scope that is not tied to any caller, so the
        // caller does not wait. The result reaches collectors only through enableEventFlow.
        CoroutineScope(ioDispatcher).launch { enableEventFlow.emit(checkEnabledState()) }
    }

    override fun getDataFlow(): Flow<String> {
        return enableEventFlow
            .asSharedFlow()
            .onStart {
                // onStart runs for every new collector, so a freshly computed state is emitted to
                // all current collectors, not just the new one.
                enableEventFlow.emit(checkEnabledState())
                // Only the first collector creates the subscription; later collectors reuse it.
                if (subscription == null) {
                    subscription = createSubscription()
                }
            }
            .onCompletion {
                // The subscription is torn down only when the shared flow reports no remaining
                // collectors, so one collector finishing does not stop refreshes for the others.
                if (enableEventFlow.subscriptionCount.value == 0) {
                    subscription?.disable()
                    subscription = null
                }
            }
            .map { enableStateMapper(it) }
            .flowOn(ioDispatcher)
    }


    private fun checkEnabledState(): NotificationsEnableState {
        return when {
            // Demo mode is checked first, so demo accounts never reach the controller's
            // isEnabledNotify call.
            inDemoMode() -> NotificationsEnableState.NOT_SUPPORTED
            isEnabled() -> NotificationsEnableState.ON
            else -> NotificationsEnableState.OFF
        }
    }

    /**
     * Установить флаг что уведомление включено.
     */
    suspend fun setEnabledNotify(isOn: Boolean, noticeType: UUID?) {
        withContext(ioDispatcher) {
            // Logs only for the null type, which is the global notification toggle, the same one
            // isEnabled reads.
            if (noticeType == null) Timber.tag("NoticeSettingsUI").d("setEnabledNotify(%s, %s)", isOn, noticeType)
            controller.get().setEnabledNotify(isOn, noticeType)
        }
    }
    /**
     * Получить настройки уведомлений.
     */
    suspend fun getSettings(typeData: NotificationTypeData?): NotificationSettingsScreenVM {
        return withContext(ioDispatcher) {
            // Demo accounts fail here before any controller call, and the caller receives the
            // exception.
            if (inDemoMode()) throw LoadDataException(LoadDataException.Type.NO_RIGHTS)
            // A typeData with a uuid loads that type's group settings. A null typeData or a null
            // uuid falls through to the basic settings.
            typeData?.uuid?.let {
                groupSettingsMapper(controller.get().getGroupSettings(it), typeData)
            } ?: run {
                val basicSettings = controller.get().getBasicSettings()
                Timber.tag("NoticeSettingsUI").d("getBasicSettings(), isOn = %s", basicSettings?.isOn)
                baseSettingsMapper(basicSettings)
            }
        }
    }
    /**
     * Сохранить настройки на сервере.
     */
    suspend fun saveChanges()  {
        // Runs the controller's save on ioDispatcher; any exception from it reaches the caller.
        withContext(ioDispatcher) { controller.get().save() }
    }
    /**
     * Отправить на сервер данные о таймзоне.
     */
    suspend fun sendTimeZone() {
        withContext(ioDispatcher) {
            sendTimeZoneInternal()
        }
    }
    /**
     * Переключить флаг группировки.
     */
    suspend fun switchGrouping(isEnabled: Boolean) {
        withContext(ioDispatcher) {
            controller.get().switchGrouping(isEnabled)
        }
    }

    /**
     * Выбрать интервал тихого режима.
     */
    suspend fun setNotifyInterval(notifyType: NotifyIntervalType, notifyTime: NotifyTime) {
        withContext(ioDispatcher) {
            controller.get().setNotifyInterval(notifyType, notifyTime)
        }
    }

    suspend fun setVideoCallNotifyInterval(notifyType: NotifyIntervalType, notifyTime: NotifyTime) {
        withContext(ioDispatcher) {
            controller.get().setVideocallNotifyInterval(notifyType, notifyTime)
        }
    }

    /**
     * Установить флаг включения уведомления для видеозвонков
     */
    suspend fun switchVideoCall(isEnabled: Boolean) {
        withContext(ioDispatcher) {
            controller.get().setVideocallNotifiesEnabled(isEnabled)
        }
    }
    /**
     * Получить доступные варианты интервалов тихого режима.
     */
    suspend fun getAvailableNotifyIntervals(): ArrayList<NotifyInterval> {
        return withContext(ioDispatcher) {
            controller.get().notifyIntervals()
        }
    }

    suspend fun getAvailableVideoCallNotifyIntervals(): ArrayList<NotifyInterval> {
        return withContext(ioDispatcher) {
            controller.get().videocallNotifyIntervals()
        }
    }

    /**
     * Проверить включен ли аккаунт в демо-режиме.
     */
    private fun inDemoMode(): Boolean {
        // Having no current account counts as not being in demo mode.
        return loginInterface.currentAccount?.isDemo ?: false
    }

    /**
     * Проверить включены ли уведомления.
     */
    override fun isEnabled(): Boolean {
        // Passing null asks for the global flag. The call runs on the caller's thread, so callers
        // such as checkEnabledState run it on ioDispatcher.
        return controller.get().isEnabledNotify(null)
    }
    /**
     * Переключить флаг включения стабилизации уведомлений.
     */
    suspend fun switchToggleStabilization(): Unit? {
        // Returns null when no stabilization feature was supplied, and Unit after changing its
        // state otherwise.
        return withContext(ioDispatcher) {
            stabilizationFeature?.let {
                it.changeState()
            }
        }
    }
    /**
     * Синхронизация данных с сервером.
     */
    fun sync() {
        // Each sync call starts an independent coroutine in a new scope with its own
        // SupervisorJob, so the caller does not wait for the result.
        CoroutineScope(ioDispatcher + SupervisorJob()).launch {
            try {
                // The timezone is sent first; if that throws, the controller sync is skipped for
                // this call.
                sendTimeZoneInternal()
                controller.get().sync()
            } finally {
                coroutineContext.cancel()
            }
        }
    }
    /**
     * Отправка данных о таймзоне на сервер.
     */
    @WorkerThread
    private fun sendTimeZoneInternal() {
        // Calendar.getInstance() uses the device's default time zone, so the id sent is, for
        // example, "Europe/Moscow".
        val tz = Calendar.getInstance().timeZone
        controller.get().setTimezoneName(tz.id)
    }

    private fun createSubscription(): Subscription {
        // Each refresh event recomputes the enabled state through forceUpdateData. enable() is
        // applied before the subscription is returned, so events flow as soon as it is stored.
        return controller.get().dataRefreshed().subscribe(object : SettingsController.DataRefreshedCallback() {
            override fun onEvent() {
                forceUpdateData()
            }
        }).apply { enable() }
    }
}

/*
 * Reads and writes push-notification settings through a PushService that is fetched from a
 * DependencyProvider on each use, and publishes an ON, OFF or NOT_SUPPORTED state through a shared
 * subject. Each save path and each forced update ends by pushing a freshly computed state into
 * that subject, so subscribers of getDataObservable see every change. Blocking service calls run
 * inside Completable or Observable callables on the background schedulers from BaseInteractor. On
 * construction it subscribes to the push center and, after each login, sends the device time zone
 * to the service.
 */
package ru.gardetra.sbis.notification_settings.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.WorkerThread
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.Calendar
import java.util.HashMap
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.notification_settings.push.NotificationSettingsPushSubscriber
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsViewModel
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.push.generated.PushDataRefreshEventCallback
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.push.generated.PushTypesDataRefreshEventCallback
import ru.gardetra.sbis.push.generated.SettingRow
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

@SuppressLint("CheckResult")
internal class NotificationSettingsManagerImpl(
        private val preferences: SharedPreferences,
        private val settingsController: DependencyProvider<PushService>,
        private val mapper: NotificationSettingsMapper,
        private val enableStateMapper: NotificationEnabledStateMapper,
        private val loginInterface: LoginInterface,
        context: Context,
        private val showSubtypesAsFlatList: Boolean
) : BaseInteractor(), NotificationSettingsManager {

    /**
     * A BehaviorSubject keeps the latest state, so a new subscriber gets it at once; background
     * actions write to it.
     */
    private val enableEventSubject: Subject<NotificationsEnableState> = BehaviorSubject.create()

    init {
        subscribeToPush(context)

        // after login the current time zone is sent to the push service
        loginInterface.eventsObservable
                .filter { event -> event.eventType == AuthEvent.EventType.LOGIN }
                .subscribe { sendTimeZone() }
    }

    override fun forceUpdateData() {
        // Called from the data-refresh callback as well as by clients; the state is recomputed off
        // the calling thread.
        performAsyncAction { enableEventSubject.onNext(checkEnabledState()) }
    }

    override fun getDataObservable(): Observable<String> {
        // The lambdas below capture this variable. Because share() comes after them, the refresh
        // callback is registered when the first subscriber arrives and disabled when the last one
        // disposes.
        var dataRefreshSubscription: Subscription? = null

        return enableEventSubject
                .doOnSubscribe {
                    val dataRefreshCallback = object : PushDataRefreshEventCallback() {
                        override fun onEvent(params: HashMap<String, String>) = forceUpdateData()
                    }
                    // The subscription is enabled immediately and kept so that doOnDispose can
                    // disable it.
                    dataRefreshSubscription = settingsController.get().pushDataRefreshEvent().subscribe(dataRefreshCallback).apply { enable() }
                }
                .doOnDispose {
                    dataRefreshSubscription?.disable()
                    dataRefreshSubscription = null
                }
                .share()
                .doOnSubscribe { enableEventSubject.onNext(checkEnabledState()) }
                .map(enableStateMapper)
                .compose(getObservableBackgroundSchedulers())
    }

    override fun isEnabled(): Boolean = settingsController.get().basicSettings.isEnabled

    override fun loadSettings(): Observable<NotificationSettingsViewModel> {
        return Observable
                .fromCallable {
                    // State is published before the demo check, so observers learn NOT_SUPPORTED
                    // even when this load fails with NO_RIGHTS.
                    enableEventSubject.onNext(checkEnabledState())
                    if (inDemoMode()) throw LoadDataException(LoadDataException.Type.NO_RIGHTS)

                    val basicSettings = settingsController.get().basicSettings
                    val settingsRows = settingsController.get().settingsRows
                    val settingsTypesRows = getTypesData(settingsRows)
                    NotificationSettingsDataModel(basicSettings, settingsTypesRows)
                }
                .map(mapper)
                .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Saves the model with local set to false, so the service also persists it, and then reads the
     * settings back in the same callable.
     */
    override fun loadSettings(model: NotificationSettingsSaveModel): Observable<NotificationSettingsViewModel> =
            loadSettingsInternal { saveSettingsInternal(model, true) }

    @SuppressLint("CheckResult")
    override fun saveSettings(model: NotificationSettingsSaveModel, local: Boolean) {
        // An empty model causes no background work at all.
        if (model.isEmpty) return
        performAsyncAction { saveSettingsInternal(model, local) }
    }

    override fun setDataRefreshCallback(callback: PushDataRefreshEventCallback): Observable<Subscription> =
            Observable
                    .fromCallable { settingsController.get().pushDataRefreshEvent().subscribe(callback) }
                    .compose(getObservableBackgroundSchedulers())

    override fun setSubtypesRefreshCallback(callback: PushTypesDataRefreshEventCallback): Observable<Subscription> =
            Observable
                    .fromCallable { settingsController.get().pushTypesDataRefreshEvent().subscribe(callback) }
                    .compose(getObservableBackgroundSchedulers())

    /**
     * apply() writes the preference asynchronously and does not report failures.
     */
    override fun switchToggleSharedPreference(key: String, checked: Boolean)
        = preferences.edit().putBoolean(key, checked).apply()

    override fun markAllSubtypesAsSelected(eventId: Int) {
        performAsyncAction {
            with(settingsController.get()) {
                val typeRows = getSettingsTypesRows(eventId)
                // Collects every subtype's event id, for example rows with events 3, 5 and 7 give
                // {3, 5, 7}, so switchEnableTypesRow turns all of them on.
                val allRowsSet = HashSet<Int>(typeRows.size)
                for (row in typeRows) allRowsSet.add(row.event)
                switchEnableTypesRow(eventId, allRowsSet)
            }
        }
    }

    override fun sendTimeZone() {
        performAsyncAction { sendTimeZoneInternal() }
    }

    @SuppressLint("CheckResult")
    override fun sync() = performAsyncAction {
        // The time zone is sent before sync(false) runs, in the same background action.
        sendTimeZoneInternal()
        settingsController.get().sync(false)
    }

    private fun loadSettingsInternal(
            doOnStart: () -> Unit = {}
    ) = Observable.fromCallable {
        // doOnStart runs inside the callable, on the background scheduler and before the demo
        // check, so a save still happens for demo accounts.
        doOnStart()
        if (inDemoMode()) throw LoadDataException(LoadDataException.Type.NO_RIGHTS)

        val basicSettings = settingsController.get().basicSettings
        val settingsRows = settingsController.get().settingsRows
        val settingsTypesRows = getTypesData(settingsRows)
        NotificationSettingsDataModel(basicSettings, settingsTypesRows)
    }
            .map(mapper)
            .compose(getObservableBackgroundSchedulers())

    @WorkerThread
    private fun saveSettingsInternal(model: NotificationSettingsSaveModel, local: Boolean) {
        with(settingsController.get()) {
            // Only non-null fields are applied. A model that sets just isGrouped changes grouping
            // and leaves everything else untouched.
            model.isEnabled?.let { switchEnable(it) }
            model.notifyDay?.let { setNotifyDays(it) }
            model.notifyInterval?.let { setNotifyInterval(it) }
            model.isGrouped?.let { switchToGroup(it) }
            model.notifyTypes?.let { switchEnableRow(it) }
            model.notifySubtypes?.forEach { (type, subtypes) -> switchEnableTypesRow(type.toInt(), subtypes as HashSet<Int>?) }

            // With local set to true, the changes are applied to the service but saveSettings() is
            // not called.
            if (!local) saveSettings()
        }
        // State is recomputed after the writes, so a switchEnable call is reflected to observers.
        enableEventSubject.onNext(checkEnabledState())
    }

    @WorkerThread
    private fun sendTimeZoneInternal() {
        // Uses the device's default time zone id.
        val timeZone = Calendar.getInstance().timeZone
        settingsController.get().setTimezoneName(timeZone.id)
    }

    @SuppressLint("CheckResult")
    private fun performAsyncAction(action: () -> Unit) {
        // Fire-and-forget: the Completable is subscribed at once, and completion is ignored.
        Completable.fromAction(action)
                .compose(getCompletableBackgroundSchedulers())
                .subscribe(Functions.EMPTY_ACTION)
    }

    private fun checkEnabledState() = when {
        // The demo check comes first, so a demo account is NOT_SUPPORTED whatever the service's
        // enabled flag says.
        inDemoMode() -> NotificationsEnableState.NOT_SUPPORTED
        isEnabled -> NotificationsEnableState.ON
        else -> NotificationsEnableState.OFF
    }

    /**
     * With no current account, the user is treated as not being in demo mode.
     */
    private fun inDemoMode() = loginInterface.currentAccount?.isDemo ?: false

    private fun getTypesData(rows: List<SettingRow>): TypeSettingsData {
        // && binds tighter than ||, so the subtype form is used when the flag is set or when there
        // is exactly one row and it has types. Two rows with types and the flag off give
        // TypeSettings.
        return if (showSubtypesAsFlatList || rows.size == 1 && rows[0].hasTypes) {
            // Each row costs one extra getSettingsTypesRows call on the service.
            SubtypeSettings(rows.map { ExtendedTypeData(it, settingsController.get().getSettingsTypesRows(it.event)) })
        } else {
            TypeSettings(rows)
        }
    }

    private fun subscribeToPush(context: Context) {
        val pushSystem = PushNotificationComponentProvider.get(context).pushCenter

        NotificationSettingsPushSubscriber(context).subscribe(pushSystem)
    }
}

/*
 * Keeps task counters for the logged-in account and exposes them as navigation counters for the
 * ON_ME and FROM_ME registries. Login and logout events start or stop a repository subscription
 * whose results go into one BehaviorSubject, which both NavigationCounter objects map.
 * tryToUpdateCounters resubscribes on demand, throttled by a timestamp shared with login and
 * logout. release() detaches the listener and stops the subscription.
 */
package ru.gardetra.sbis.tasks.impl

import android.os.SystemClock
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.feature.TasksCounters
import ru.gardetra.sbis.tasks.shared.impl.vm.Success
import timber.log.Timber

/**
 * Менеджер для управления / предоставления счетчиков задач.
 */
internal class TasksCountersManager(
    private val repository: TasksCountersRepository,
    private val loginLoginLogoutEvents: LoginLogoutEvents
) {
    /**
     * Starts as an already disposed handle, so the first dispose() in manageCountersSubscription
     * needs no null check.
     */
    private var countersDisposable: Disposable = Disposables.disposed()
    /**
     * Replays the latest Values to each new subscriber; nothing is emitted before the first
     * successful load, and logout leaves the last value in place.
     */
    private val countersSubject: BehaviorSubject<Values> = BehaviorSubject.create()

    /**
     * newCounter reads additionalCounter and totalCounter reads mainCounter, narrowed with
     * toInt(); each getter access builds a new mapped Observable over the shared subject.
     */
    private val onMe: NavigationCounter = object : NavigationCounter {
        override val newCounter: Observable<Int>
            get() = sharedCountersObservable.map { it.onMe.additionalCounter.toInt() }

        override val totalCounter: Observable<Int>
            get() = sharedCountersObservable.map { it.onMe.mainCounter.toInt() }
    }

    private val fromMe: NavigationCounter = object : NavigationCounter {
        override val newCounter: Observable<Int>
            get() = sharedCountersObservable.map { it.fromMe.additionalCounter.toInt() }

        override val totalCounter: Observable<Int>
            get() = sharedCountersObservable.map { it.fromMe.mainCounter.toInt() }
    }

    private val listener = object : LoginLogoutEvents.SimpleListener() {
        // Time of the last (re)subscription, written by login, logout and tryToUpdateCounters, and
        // read by the 3-second throttle.
        var countersUpdateUptimeMillis: Long = 0
            set(value) {
                field = value
            }

        override fun onLogin(uuid: UUID) {
            super.onLogin(uuid)
            countersUpdateUptimeMillis = SystemClock.uptimeMillis()
            manageCountersSubscription(uuid)
        }

        override fun onLogout() {
            super.onLogout()
            countersUpdateUptimeMillis = SystemClock.uptimeMillis()
            manageCountersSubscription(null)
        }
    }

    init {
        loginLoginLogoutEvents.addListener(listener)
    }

    private fun manageCountersSubscription(uuid: UUID?) {
        // Drops the previous subscription first, so at most one repository stream feeds the
        // subject; with a null uuid nothing new starts.
        countersDisposable.dispose()
        if (uuid !== null) {
            countersDisposable = repository
                .listUpdates(
                    TasksCountersRepository.ListUpdatesArgs(
                        accountId = uuid
                    )
                )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // An empty result list yields TasksCounters.EMPTY on both sides; a failed
                        // emission is only logged and the subscription keeps running.
                        it.onSuccess { value ->
                            val counters = value.result.firstOrNull()
                            countersSubject.onNext(
                                Values(
                                    onMe = counters?.onMe ?: TasksCounters.EMPTY,
                                    fromMe = counters?.fromMe ?: TasksCounters.EMPTY
                                )
                            )
                        }.onFailure { throwable ->
                            Timber.e(throwable)
                        }
                    },
                    {
                        // A stream error ends this subscription; counters stay at their last value
                        // until the next login or accepted update.
                        Timber.e(it)
                    }
                )
        }
    }

    fun getNavigationCounter(type: RegistryType): NavigationCounter = when (type) {
        RegistryType.ON_ME -> onMe
        RegistryType.FROM_ME -> fromMe
    }

    val sharedCountersObservable: Observable<Values>
        get() = countersSubject

    fun release() {
        loginLoginLogoutEvents.removeListener(listener)
        countersDisposable.dispose()
    }

    fun tryToUpdateCounters(accountId: UUID): Boolean {
        val ownerFaceUuid = listener.ownerFaceUuid
        // если не залогинены или аккаунт другой, то не обновляем счетчики
        if (ownerFaceUuid == null || accountId != ownerFaceUuid) {
            return false
        }

        // троттлинг обновления счетчиков
        val uptimeMillis = SystemClock.uptimeMillis()
        // Example: login at uptime 10000 ms, then a call at 12000 gives 2000 < 3000 and is
        // refused; a call at 13500 passes and moves the timestamp to 13500.
        if (uptimeMillis - listener.countersUpdateUptimeMillis < 3000L) {
            return false
        }

        listener.countersUpdateUptimeMillis = uptimeMillis
        manageCountersSubscription(accountId)
        return true
    }

    data class Values(
        val onMe: TasksCounters,
        val fromMe: TasksCounters
    ) : Success()
}

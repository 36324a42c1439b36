package ru.gardetra.sbis.e_signatures.counter

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.cryptography.generated.PetitionNotificationSyncEventCallback
import ru.gardetra.sbis.cryptography.generated.PetitionNotificationSyncEventEvent
import ru.gardetra.sbis.e_signatures_decl.counter.SignaturesCounterProvider
import ru.gardetra.sbis.platform.generated.Subscription

class SignaturesUnreadCounterProviderImpl(
    private val repository: SignaturesCounterRepository
) : SignaturesCounterProvider.Unread {

    private var counterEventsSubscription: Subscription? = null
    private var petitionNotificationSyncEvent: PetitionNotificationSyncEventEvent? = null
    private val lock = Any()

    private val disposable = CompositeDisposable()

    /**
     * Runs off the caller's thread. Until it completes, the event stays null and
     * initSubscriptionIfNeeded makes no controller subscription.
     */
    init {
        // Получение события синхронизации счётчиков из контроллера
        Single
            .fromCallable { repository.getCounterEvent() }
            .subscribeOn(Schedulers.io())
            .subscribe { event -> petitionNotificationSyncEvent = event }
            .storeIn(disposable)
    }

    /**
     * Takes the same lock as initSubscriptionIfNeeded, so disabling cannot interleave with
     * creation. Resetting to null lets the next observer subscribe again.
     */
    private fun cancelSubscription() = synchronized(lock) {
        counterEventsSubscription?.disable()
        counterEventsSubscription = null
    }

    /**
     * replay(1).refCount() shares one upstream: late observers get the last count, and disposing
     * the last one triggers cancelSubscription.
     */
    override val counterEventObservable: Observable<Int> get() = Observable.create<Int> { emitter ->
        initSubscriptionIfNeeded(emitter)
        emitter.setCancellable { cancelSubscription() }
        // Read after subscribing, so a change during the read still arrives through onEvent.
        emitter.onNext(repository.readCounter())
    }.subscribeOn(Schedulers.io()).replay(1).refCount()

    private fun initSubscriptionIfNeeded(emitter: ObservableEmitter<Int>) {
        synchronized(lock) {
            if (counterEventsSubscription == null) {
                counterEventsSubscription =  petitionNotificationSyncEvent?.subscribe(object : PetitionNotificationSyncEventCallback() {
                    override fun onEvent() {
                        if (!emitter.isDisposed) {
                            emitter.onNext(repository.refreshCounter())
                        }
                    }
                })
            }
        }
    }

    /**
     * Reads synchronously on the caller's thread.
     */
    override val counter: Int get() = repository.readCounter()

}

package ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Менеджер подписок на события контроллеров и менеджера событий.
 *
 * Подписки с привязкой к UI (hasUiLinkage) выключаются на [pause] и включаются снова на [resume].
 * События менеджера событий доставляются в главном потоке всем потребителям, добавленным через [addConsumer].
 *
 * @param subscriber подписчик на события менеджера событий, нужен для [subscribeOn]
 */
open class SubscriptionManager @JvmOverloads constructor(
    private val subscriber: EventManagerServiceSubscriber? = null
) {

    private class Managed(val name: String?, val hasUiLinkage: Boolean) {
        var subscription: Subscription? = null
        var pausedByName = false
    }

    private val consumers = CopyOnWriteArrayList<Consumer<EventData>>()
    private val managed = mutableListOf<Managed>()
    private val pausedNames = mutableSetOf<String?>()
    private val disposables = CompositeDisposable()
    private var paused = false
    private var disposed = false

    /**
     * Добавить потребителя событий менеджера событий.
     */
    fun addConsumer(consumer: Consumer<EventData>) {
        consumers.add(consumer)
    }

    /**
     * Подписаться на событие менеджера событий [eventName].
     */
    @JvmOverloads
    fun subscribeOn(eventName: String, hasUiLinkage: Boolean = false) {
        batch().subscribeOn(eventName, hasUiLinkage).subscribe()
    }

    /**
     * Управлять подпиской [subscription] под именем [subscriber].
     */
    @JvmOverloads
    fun manage(subscriber: String?, subscription: Observable<Subscription>, hasUiLinkage: Boolean = false) {
        batch().manage(subscriber, subscription, hasUiLinkage).subscribe()
    }

    /**
     * Начать набор подписок, которые будут выполнены вместе на [Batch.subscribe].
     */
    fun batch(): Batch = Batch()

    /**
     * Выключить подписки с привязкой к UI.
     */
    @Synchronized
    fun pause() {
        paused = true
        managed.filter { it.hasUiLinkage }.forEach { it.subscription?.disable() }
    }

    /**
     * Включить подписки с привязкой к UI, кроме остановленных по имени.
     */
    @Synchronized
    fun resume() {
        paused = false
        managed.filter { it.hasUiLinkage && !it.pausedByName }.forEach { it.subscription?.enable() }
    }

    /**
     * Выключить подписку с именем [name].
     */
    @Synchronized
    fun pauseSubscription(name: String) {
        pausedNames.add(name)
        managed.filter { it.name == name }.forEach {
            it.pausedByName = true
            it.subscription?.disable()
        }
    }

    /**
     * Включить подписку с именем [name], если менеджер не на паузе или она не привязана к UI.
     */
    @Synchronized
    fun resumeSubscription(name: String) {
        pausedNames.remove(name)
        managed.filter { it.name == name }.forEach {
            it.pausedByName = false
            if (!paused || !it.hasUiLinkage) it.subscription?.enable()
        }
    }

    /**
     * Выключить и забыть все подписки.
     */
    @Synchronized
    fun dispose() {
        disposed = true
        disposables.dispose()
        managed.forEach { it.subscription?.disable() }
        managed.clear()
        consumers.clear()
    }

    @Synchronized
    private fun attach(item: Managed, subscription: Subscription) {
        if (disposed) {
            subscription.disable()
            return
        }
        item.subscription = subscription
        if (item.name in pausedNames) item.pausedByName = true
        managed.add(item)
        if (item.pausedByName || (paused && item.hasUiLinkage)) {
            subscription.disable()
        } else {
            subscription.enable()
        }
    }

    private fun deliver(data: EventData) {
        AndroidSchedulers.mainThread().scheduleDirect {
            if (!disposed) consumers.forEach { it.accept(data) }
        }
    }

    /**
     * Набор подписок, выполняемых вместе.
     */
    inner class Batch internal constructor() {

        private val items = mutableListOf<Pair<Managed, Observable<Subscription>>>()
        private val afterSubscribing = mutableListOf<Action>()

        /**
         * Добавить подписку [subscription] под именем [subscriber].
         */
        @JvmOverloads
        fun manage(subscriber: String?, subscription: Observable<Subscription>, hasUiLinkage: Boolean = false): Batch {
            items.add(Managed(subscriber, hasUiLinkage) to subscription)
            return this
        }

        /** Добавить безымянную подписку [subscription]. */
        fun manage(subscription: Observable<Subscription>): Batch = manage(null, subscription)

        /**
         * Добавить подписку на событие менеджера событий [eventName].
         */
        @JvmOverloads
        fun subscribeOn(eventName: String, hasUiLinkage: Boolean = false): Batch {
            val eventSubscriber = checkNotNull(subscriber) { "EventManagerServiceSubscriber is required to subscribe on $eventName" }
            return manage(eventName, eventSubscriber.subscribe(eventName, ::deliver), hasUiLinkage)
        }

        /**
         * Действие, выполняемое в главном потоке после получения всех подписок набора.
         */
        fun doAfterSubscribing(action: Action): Batch {
            afterSubscribing.add(action)
            return this
        }

        /**
         * Выполнить подписки набора.
         */
        fun subscribe(): Disposable {
            val disposable = Observable.fromIterable(items.toList())
                .concatMap { (item, subscription) ->
                    subscription.map { item to it }
                        .doOnError { Timber.e(it) }
                        .onErrorResumeNext(Observable.empty())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (item, subscription) -> attach(item, subscription) },
                    { Timber.e(it) },
                    { afterSubscribing.forEach { it.run() } }
                )
            disposables.add(disposable)
            return disposable
        }
    }
}

/*
 * Connects a comment screen to the comments controller's event streams for one document. The
 * document UUID is pushed through documentUuid into a BehaviorSubject. subscribe waits for the
 * first UUID, then on the io scheduler registers six controller callbacks that forward events to
 * the caller's lambdas. It bundles the resulting subscriptions into one CompositeEventSubscription
 * and emits it on the main thread. Because the subject replays its latest value, documentUuid may
 * be called before or after subscribe.
 */
package ru.gardetra.sbis.socnet_comment.data.observer

import androidx.annotation.Keep

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.comments.generated.CommentsController
import ru.gardetra.sbis.comments.generated.ErrorType
import ru.gardetra.sbis.comments.generated.OnDeleteCallback
import ru.gardetra.sbis.comments.generated.OnErrbackCallback
import ru.gardetra.sbis.comments.generated.OnNetworkRenewalCallback
import ru.gardetra.sbis.comments.generated.OnReloadAllCallback
import ru.gardetra.sbis.comments.generated.OnReloadCallback
import ru.gardetra.sbis.comments.generated.OnReloadThemeCallback
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация [BaseInteractor] для коннекта к методам API [CommentsController] по объекту
 *
 * @param controller данные для работы с общим API слоя
 */
class CommentObserver(private val controller: DependencyProvider<CommentsController>) : BaseInteractor() {

    /**
     * Реактивный переключатель для мониторинга получения UUID
     */
    private val uuidWaiter: BehaviorSubject<UUID> = BehaviorSubject.create()
    /**
     * A later call only affects chains subscribed after it, since each chain takes the single
     * value current when it starts.
     */
    fun documentUuid(documentUuid: UUID) {
        uuidWaiter.onNext(documentUuid)
    }

    fun subscribe(
        onNetworkConnect: () -> Unit,
        onChangedOriginIds: (messages: ArrayList<UUID>) -> Unit,
        onRefresh: () -> Unit,
        onThemeMemberDeleted: (errorType: ErrorType, errorMessage: String, msgUuid: UUID?) -> Unit,
        onChangedMessageUuids: (messages: ArrayList<UUID>) -> Unit,
        onRefreshThreadAnswer: (msgUuid: UUID) -> Unit
    ): Observable<Subscription> {
        // take(1) makes the chain emit once and complete, so each subscribe call builds exactly
        // one composite. The earlier observeOn(io) runs controller.get() and all registrations off
        // the caller's thread.
        return uuidWaiter
            .observeOn(Schedulers.io())
            .take(1)
            .map<Subscription> {
                // The controller is fetched per emission here, not when the observer is
                // constructed.
                val commentsController = controller.get()
                CompositeEventSubscription(
                    commentsController.onNetworkRenewal(it)
                        .subscribe(object : OnNetworkRenewalCallback() {
                            override fun onEvent() {
                                onNetworkConnect()
                            }
                        }),
                    commentsController.onReload(it)
                        .subscribe(object : OnReloadCallback() {
                            override fun onEvent(messages: ArrayList<UUID>) {
                                onChangedOriginIds(messages)
                            }
                        }),
                    commentsController.onReloadAll(it)
                        .subscribe(object : OnReloadAllCallback() {
                            override fun onEvent() {
                                onRefresh()
                            }
                        }),
                    commentsController.onErrback(it)
                        .subscribe(object : OnErrbackCallback() {
                            // The message UUID may be null and is passed through unchanged.
                            override fun onEvent(errorType: ErrorType, errorMsg: String, msgUuid: UUID?) {
                                onThemeMemberDeleted(errorType, errorMsg, msgUuid)
                            }
                        }),
                    commentsController.onDelete(it)
                        .subscribe(object : OnDeleteCallback() {
                            override fun onEvent(messages: ArrayList<UUID>) {
                                onChangedMessageUuids(messages)
                            }
                        }),
                    commentsController.onReloadTheme(it)
                        .subscribe(object : OnReloadThemeCallback() {
                            override fun onEvent(msgUuid: UUID) {
                                onRefreshThreadAnswer(msgUuid)
                            }
                        })
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Read from CommentOptionsEventDispatcher rather than the controller, so it does not wait for
     * a document UUID.
     */
    fun subscribeOnOptions(): Observable<CommentOptionEventData> = CommentOptionsEventDispatcher.eventObservable

    /**
     * Подписка, объединяющая дочерние подписки; включается и отключается однократно.
     */
    @Keep
    class CompositeEventSubscription(vararg children: Subscription) : Subscription() {
        private val children: Array<out Subscription>
        /**
         * Each flag is flipped at most once by compareAndSet, so repeated or concurrent enable or
         * disable calls act only the first time.
         */
        private val enabled = AtomicBoolean(false)
        private val disabled = AtomicBoolean(false)

        init {
            this.children = children
        }

        /**
         * Disables every child even if some throw, then rethrows only the first failure. A second
         * call does nothing, even after a failure.
         */
        override fun disable() {
            if (disabled.compareAndSet(false, true)) {
                var e: Throwable? = null
                for (subscription in children) {
                    try {
                        subscription.disable()
                    } catch (ex: Throwable) {
                        if (e == null) {
                            e = ex
                        }
                    }
                }
                if (e != null) {
                    throw e
                }
            }
        }

        /**
         * After disable, enable still sets its flag but touches no child, so a later enable also
         * does nothing. Child failures are collected as in disable.
         */
        override fun enable() {
            if (enabled.compareAndSet(false, true)) {
                if (!disabled.get()) {
                    var e: Throwable? = null
                    for (subscription in children) {
                        try {
                            subscription.enable()
                        } catch (ex: Throwable) {
                            if (e == null) {
                                e = ex
                            }
                        }
                    }
                    if (e != null) {
                        throw e
                    }
                }
            }
        }
    }
}

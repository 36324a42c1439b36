/*
 * Passes push-subscription actions from callers to subscribers through a single subject.
 * unsubscribeFromPush and restorePushSubscription wrap the UUID in an action and go through
 * executeAction, so all of them reach the stream returned by getObservable.
 */
package ru.gardetra.sbis.communicator.push

import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.communicator.common.push.MessagesPushAction
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.common.push.SubscribeOnNotification
import ru.gardetra.sbis.communicator.common.push.UnsubscribeFromNotification
import java.util.UUID

/**
 * Реализация менеджера push-уведомлений.
 */
internal class MessagesPushManagerImpl : MessagesPushManager {

    /**
     * With a replay size of 1, a new subscriber at once receives the latest action, and only that
     * one. toSerialized serializes onNext calls made from different threads.
     */
    private val mPublishSubject: Subject<MessagesPushAction> = ReplaySubject.createWithSize<MessagesPushAction>(1).toSerialized()

    override fun executeAction(action: MessagesPushAction) {
        mPublishSubject.onNext(action)
    }

    override fun unsubscribeFromPush(id: UUID) = executeAction(UnsubscribeFromNotification(id))

    override fun restorePushSubscription(id: UUID) = executeAction(SubscribeOnNotification(id))

    override fun getObservable(): Observable<MessagesPushAction> {
        // The subject itself is returned, typed only as an Observable.
        return mPublishSubject
    }
}

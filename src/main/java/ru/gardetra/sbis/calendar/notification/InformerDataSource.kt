/*
 * Shares one informer notification subscription among any number of Rx subscribers. Each
 * Observable subscription adds a callback to a shared list and enables the subscription. Disposal
 * removes the callback and disables the subscription once the list is empty. Each event is passed
 * to every registered callback under the same lock.
 */
package ru.gardetra.sbis.calendar.notification

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.calendar.generated.InformerController
import ru.gardetra.sbis.calendar.generated.InformerParameter
import ru.gardetra.sbis.calendar.generated.InformerType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Источник данных для работы с подпиской на информер.
 */
class InformerDataSource(informerControllerWrapper: DependencyProvider<InformerController>) {

    /**
     * Created lazily on the first addCallback, inside the lock.
     */
    private val subscription: Subscription by lazy {
        informerControllerWrapper.get().notification()
            .subscribe(
                object : InformerController.NotificationCallback() {
                    override fun onEvent(informertypeEnum: InformerType, parameter: InformerParameter) {
                        synchronized(callbackList) {
                            // Callbacks run while the lock is held, so adding or removing one
                            // waits until delivery finishes.
                            callbackList.forEach { callback -> callback(informertypeEnum, parameter) }
                        }
                    }
                }
            )
    }

    private val callbackList = mutableListOf<(InformerType, InformerParameter) -> Unit>()

    private fun addCallback(
        callback: (InformerType, InformerParameter) -> Unit
    ) {
        synchronized(callbackList) {
            subscription.enable()
            callbackList.add(callback)
        }
    }

    private fun removeCallback(
        callback: (InformerType, InformerParameter) -> Unit
    ) {
        synchronized(callbackList) {
            callbackList.remove(callback)
            // The subscription is disabled only when the last callback leaves, so the remaining
            // subscribers keep getting events; a later addCallback enables it again.
            if (callbackList.isEmpty()) subscription.disable()
        }
    }

    /**
     * Подписаться на обновления информера.
     */
    fun subscribeToInformer(): Observable<Pair<InformerType, InformerParameter>> {
        // The callback is registered on an io thread, while items reach observers on the main
        // thread.
        return Observable.create<Pair<InformerType, InformerParameter>> { emitter ->
            val callback: (InformerType, InformerParameter) -> Unit = { type, parameter ->
                if (!emitter.isDisposed) emitter.onNext(Pair(type, parameter))
            }
            addCallback(callback)

            // Removing the callback on disposal lets the shared subscription be disabled when no
            // Observable is left.
            emitter.setCancellable { removeCallback(callback) }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}

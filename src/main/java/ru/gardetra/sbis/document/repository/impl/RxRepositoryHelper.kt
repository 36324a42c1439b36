/*
 * Keeps a registry of live controller wrappers and pushes faces data-refreshed events to them.
 * createObservable registers a wrapper on subscription, hands it the emitter and emits once.
 * doFinally disposes the wrapper and unregisters it. The event callback walks a copy of the
 * registry, pruning disposed wrappers and refreshing the faces list wrappers.
 */
package ru.gardetra.sbis.document.repository.impl

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.util.ArrayList
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedIFacesHistoryCallback
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryEventPayload
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Вспомогательный класс RxRepository для подписки и отправки обновления данных.
 */
internal object RxRepositoryHelper {

    private val wrappers = mutableListOf<RxControllerWrapper<*, *>>()

    @Synchronized
    private fun addWrapper(wrapper: RxControllerWrapper<*, *>) {
        wrappers.add(wrapper)
    }

    @Synchronized
    fun copyWrappers(): ArrayList<RxControllerWrapper<*, *>> =
        ArrayList(wrappers)

    @Synchronized
    fun removeWrapper(wrapper: RxControllerWrapper<*, *>) {
        wrappers.remove(wrapper)
    }

    fun <R> createObservable(wrapper: RxControllerWrapper<*, R>, withSync: Boolean = true): Observable<Result<R>> =
        Observable.create(
            ObservableOnSubscribe<Result<R>> { emitter ->
                addWrapper(wrapper)
                // Must come before emit: emit works only through a non-null emitter, so emitting
                // first would send nothing.
                wrapper.subscribe(emitter)
                wrapper.emit(withSync)
            }
        ).doFinally {
            // dispose nulls the emitter, so later events see isDisposed and skip this wrapper.
            wrapper.dispose()
            removeWrapper(wrapper)
        }

    private val facesDataRefreshedCallback = object : DataRefreshedIFacesHistoryCallback() {
        override fun onEvent(param: FacesHistoryEventPayload) {
            copyWrappers().forEach { wrapper ->
                if (wrapper.isDisposed) {
                    // Disposed wrappers still in the registry are removed lazily here.
                    removeWrapper(wrapper)
                    return@forEach
                }
                @Suppress("UNCHECKED_CAST")
                when (wrapper) {
                    is FacesListRefreshRxControllerWrapper -> {
                        // Only FacesListRefreshRxControllerWrapper instances react; wrappers of
                        // other types are ignored.
                        if (wrapper.shouldEmit(Unit)) {
                            // false selects refresh() instead of list().
                            wrapper.emit(false)
                        }
                    }
                }
            }
        }
    }

    private var facesSubscription: Subscription? = null

    fun subscribeFacesDataRefreshedCallback() {
        // Keeps the returned Subscription; each call overwrites the previous reference.
        facesSubscription = IFacesHistory.instance().dataRefreshed().subscribe(facesDataRefreshedCallback)
    }
}

/*
 * Turns the controller's area sync status events into an RxJava stream for one area and
 * incremental sync only. Each subscriber gets its own informer subscription, created on the io
 * scheduler and disabled on dispose.
 */
package ru.gardetra.sbis.controller_utils.sync

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.sync.generated.AreaStatus
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer
import ru.gardetra.sbis.platform.sync.generated.AreaSyncStatusChangedCallback
import ru.gardetra.sbis.platform.sync.generated.SyncType

/**
 * [AreaSyncStatusPublisher] на событиях контроллера [AreaSyncInformer]: подписка на изменение статуса зоны
 * действует, пока есть подписчик.
 */
class ControllerAreaSyncStatusPublisher(
    private val informer: DependencyProvider<AreaSyncInformer>
) : AreaSyncStatusPublisher {

    override fun incrementalSyncStatus(area: String): Observable<AreaStatus> =
        Observable.create<AreaStatus> { emitter ->
            val areaSyncInformer = informer.get()
            // The change listener is attached before the current status is read, so a change
            // between the two steps is still emitted.
            val subscription = areaSyncInformer.areaSyncStatusChanged(area, SyncType.INCREMENTAL)
                .subscribe(object : AreaSyncStatusChangedCallback() {
                    override fun onEvent(status: AreaStatus) = emitter.onNext(status)
                })
            // Disabling the subscription on cancel stops the callback from emitting after the
            // subscriber disposes.
            emitter.setCancellable { subscription.disable() }
            // The current status is emitted first, so a subscriber gets a value even when no
            // change follows.
            emitter.onNext(areaSyncInformer.areaSyncStatus(area, SyncType.INCREMENTAL))
        }.subscribeOn(Schedulers.io())
}

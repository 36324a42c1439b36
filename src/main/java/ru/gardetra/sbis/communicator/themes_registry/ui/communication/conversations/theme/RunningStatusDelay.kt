/*
 * Turns each sync area status into an observable, holding back RUNNING while every other status
 * passes through at once.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.platform.sync.generated.AreaStatus

private object RunningStatusDelay : (AreaStatus) -> ObservableSource<AreaStatus> {

    /**
     * RUNNING arriving at t=0 comes out at t=300 ms, twice the LOADING delay used for paging
     * status, while other statuses are emitted on subscription.
     */
    override fun invoke(it: AreaStatus): ObservableSource<AreaStatus> =
        if (it == AreaStatus.RUNNING) {
            Observable.just(it).delay(300, TimeUnit.MILLISECONDS)
        } else {
            Observable.just(it)
        }
}

/*
 * Turns each paging loading status into an observable, holding back LOADING while other statuses
 * pass through at once.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

private object LoadingStatusDelay : (PagingLoadingStatus) -> ObservableSource<PagingLoadingStatus> {

    /**
     * For example, LOADING received at t=0 is emitted at t=150 ms on RxJava's default computation
     * scheduler, while any other status is emitted as soon as it is subscribed.
     */
    override fun invoke(it: PagingLoadingStatus): ObservableSource<PagingLoadingStatus> {
        val loadingStatus = it
        return when (loadingStatus) {
            PagingLoadingStatus.LOADING -> Observable.just(loadingStatus).delay(
                150L, TimeUnit.MILLISECONDS
            )
            else -> Observable.just(loadingStatus)
        }
    }
}

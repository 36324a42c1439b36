/*
 * Maps each paging status to a one-item Observable, holding back LOADING for 150 ms and emitting
 * every other status at once.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

private val pagingLoadingDelay: (PagingLoadingStatus) -> ObservableSource<PagingLoadingStatus> = { status ->
    when (status) {
        PagingLoadingStatus.LOADING -> Observable.just(status).delay(150, TimeUnit.MILLISECONDS)
        else -> Observable.just(status)
    }
}

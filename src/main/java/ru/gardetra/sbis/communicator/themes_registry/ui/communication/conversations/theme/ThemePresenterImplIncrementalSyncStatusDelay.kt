/*
 * Maps each sync area status to a one-item Observable: RUNNING is emitted after a 300 ms delay,
 * every other status immediately.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.platform.sync.generated.AreaStatus

private val incrementalSyncStatusDelay: (AreaStatus) -> ObservableSource<AreaStatus> = { status ->
    when (status) {
        AreaStatus.RUNNING -> Observable.just(status).delay(300, TimeUnit.MILLISECONDS)
        else -> Observable.just(status)
    }
}

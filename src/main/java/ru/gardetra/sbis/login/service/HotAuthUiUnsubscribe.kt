/*
 * Only writes an info log line under the AuthInteractor tag when invoked, marking the hot AuthUi
 * subscription as off.
 */
package ru.gardetra.sbis.login.service

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import timber.log.Timber

internal class HotAuthUiUnsubscribe {

    suspend operator fun invoke(stateEmitter: FlowCollector<ServiceEvent>, e: Throwable?) {
        Timber.tag("AuthInteractor").i("turn OFF hot AuthUi subscription")
    }


}

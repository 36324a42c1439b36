/*
 * Only writes an info log line under the AuthInteractor tag when invoked, marking the hot AuthUi
 * subscription as on.
 */
package ru.gardetra.sbis.login.service

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import timber.log.Timber

internal class HotAuthUiSubscribe {

    suspend operator fun invoke(stateEmitter: FlowCollector<ServiceEvent>) {
        Timber.tag("AuthInteractor").i("turn ON hot AuthUi subscription")
    }


}

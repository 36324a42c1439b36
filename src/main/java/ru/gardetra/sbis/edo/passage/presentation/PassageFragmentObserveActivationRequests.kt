package ru.gardetra.sbis.edo.passage.presentation

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest

/**
 * Отображает оверлей наблюдения за процессом активации для каждого непустого запроса.
 */
internal suspend fun PassageFragment.observeActivationRequests(requests: Flow<ActivationRequest.Observe?>) {
    // Suspends until the flow ends. A null request is skipped and shows nothing.
    requests.collect { observe ->
        if (observe != null) {
            showActivatingDialog(observe)
        }
    }
}

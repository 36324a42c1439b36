/*
 * Builds a flow of one feature toggle's state for a single client. It subscribes to the cloud
 * service's change stream with no user id, and first emits the client's current state when
 * collection starts, so collectors get a value before any change arrives.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey

/**
 * Поток состояния функциональности для конкретного клиента: сначала текущее состояние, затем изменения.
 */
internal class ClientStateFlow(private val clientId: ULong) {

    operator fun invoke(
        service: CloudFeatureToggleService,
        key: FeatureToggleKey
    ): Flow<CloudFeatureToggleService.ToggleState?> {
        return service
                .observeStateChanges(
                        key = key,
                        userId = null,
                        clientId = clientId
                )
                .onStart<CloudFeatureToggleService.ToggleState?> {
                    // clientId is a ULong, but this call takes a Long; toLong() keeps the bits, so
                    // ids above Long.MAX_VALUE arrive negative.
                    val clientState = service.getStateForClient(key = key, clientId = clientId.toLong())
                    emit(clientState)
                }
    }
}

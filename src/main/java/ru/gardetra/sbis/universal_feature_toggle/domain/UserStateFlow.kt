/*
 * Builds a flow of one toggle's state for a given user on a given client. It subscribes to the
 * cloud change stream with both ids. It also first emits the user's current state, read when
 * collection starts, so collectors get a value before any change. The client-only variant differs
 * because it subscribes with a null user.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey

/**
 * Поток состояния функциональности для конкретного пользователя на конкретном клиенте:
 * сначала текущее состояние, затем изменения.
 */
internal class UserStateFlow(
        private val userId: ULong,
        private val clientId: ULong
) {

    operator fun invoke(
            service: CloudFeatureToggleService,
            key: FeatureToggleKey
    ): Flow<CloudFeatureToggleService.ToggleState?> {
        return service
                .observeStateChanges(
                        key = key,
                        userId = userId,
                        clientId = clientId
                )
                .onStart<CloudFeatureToggleService.ToggleState?> {
                    // Both ULong ids go through toLong(), which keeps the bits, so ids above
                    // Long.MAX_VALUE arrive negative.
                    val userState = service.getStateForUser(
                            key = key,
                            userId = userId.toLong(),
                            clientId = clientId.toLong()
                    )
                    emit(userState)
                }
    }
}

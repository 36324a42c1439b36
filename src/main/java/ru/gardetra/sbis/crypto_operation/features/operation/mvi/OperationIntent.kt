package ru.gardetra.sbis.crypto_operation.features.operation.mvi

import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusPolicies
import ru.gardetra.sbis.crypto_operation.host.base.InfoEvent

/** @SelfDocumented */
internal sealed interface OperationIntent: Intent {

    /**
     * @SelfDocumented
     *
     * @property event event
     */
    data class HandleInfoEvent(val event: InfoEvent): OperationIntent

    /**
     * @SelfDocumented
     *
     * @property policies policies
     */
    data class HandleExecutionRequest(
        val policies: CryptoStatusPolicies? = null
    ): OperationIntent

    /** @SelfDocumented */
    data object HandleCancelRequest : OperationIntent
}

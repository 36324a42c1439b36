/*
 * Turns a feature toggle into a stream of on/off values for the current user. observe reads the
 * toggle's state flow through DocumentSignPlugin's provider and maps each state through isEnabled.
 * When that lookup throws or yields null, the method logs it and returns a single false instead.
 */
package ru.gardetra.sbis.crypto_operation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled

@Deprecated(message = "Удалить при удалении фичи mp_crypto_sel")
internal class FeatureChecker {

    fun observe(feature: String): Flow<Boolean> {
        val toggleKey = FeatureToggleKey(feature)

        // A thrown exception and a missing provider both end up as null here, so the caller gets
        // the fallback flow either way.
        val state = runCatching {
            DocumentSignPlugin.featureToggleFeatureProvider?.get()?.getStateForCurrentUser(toggleKey)
        }
            .onFailure { log(this, it) }
            .getOrNull()

        // Each raw state is logged, then consecutive repeats are dropped. For example, states
        // enabled, enabled, disabled emit only true, false.
        return if (state != null) {
            state
                .onEach { log(this, "$feature: state=$it") }
                .map { it.isEnabled }
                .distinctUntilChanged()
        } else {
            log(this, "$feature: состояние недоступно")
            flowOf(false)
        }
    }
}

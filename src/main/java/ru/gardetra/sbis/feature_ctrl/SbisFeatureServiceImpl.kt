/*
 * Exposes feature updates and on/off checks backed by the platform feature service. For the
 * requested names it merges one callback-based flow per feature. Each flow subscribes to sync
 * events and maps every specification it receives.
 */
package ru.gardetra.sbis.feature_ctrl

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import ru.gardetra.sbis.feature_service.generated.Feature
import ru.gardetra.sbis.feature_service.generated.FeatureOnSyncCallback
import ru.gardetra.sbis.feature_service.generated.FeatureUpdateEvent
import ru.gardetra.sbis.feature_service.generated.Specification
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Сервис фич поверх сервиса фич платформы. Подписки на фичи переоткрываются при смене пользователя.
 */
internal class SbisFeatureServiceImpl(
    private val loginInterface: LoginInterface,
    private val mapper: SbisFeatureMapper = SbisFeatureMapper()
) : SbisFeatureService {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getFeatureInfoFlow(names: List<String>): Flow<SbisFeatureInfo> =
        loginInterface.userAccountFlow.flatMapLatest { merge(*names.map(::featureInfoFlow).toTypedArray()) }

    override fun isActive(name: String): Boolean = Feature.hasOn(name)

    private fun featureInfoFlow(name: String): Flow<SbisFeatureInfo> = callbackFlow {
        val subscription = FeatureUpdateEvent.instance().featureOnSync(name).subscribe(
            object : FeatureOnSyncCallback() {
                override fun onEvent(spec: Specification) {
                    trySend(mapper.map(spec))
                }
            }
        )
        // Runs when collection is cancelled, for example on an account change, and releases the
        // platform subscription.
        awaitClose { subscription.disable() }
    }
}

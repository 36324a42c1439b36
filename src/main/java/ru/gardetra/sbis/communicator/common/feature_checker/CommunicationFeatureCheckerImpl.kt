/*
 * Decides whether a communication feature is enabled by combining its required local toggle with
 * its optional cloud toggle, both read from the feature toggle service for the current user. A
 * feature counts as active when either toggle is enabled. The Flow methods map the service's state
 * streams to booleans and react to later changes. The synchronous checks read the current value of
 * the same streams once. A feature with no cloud toggle counts as cloud-inactive in both forms,
 * and initFeatures does nothing, so no setup call is needed first.
 */
package ru.gardetra.sbis.communicator.common.feature_checker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeature
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled

/**
 * Реализация класса для проверки включённости фич связанных с отображением/скрытием UI элементов,
 * основанная на [CommunicationFeatureChecker]. Учитывает и проверяет как локальные,
 * так и облачные фичи.
 */
internal class CommunicationFeatureCheckerImpl(
    private val featureToggleService: UniversalFeatureToggleService
) : CommunicationFeatureChecker {

    val isInitialized: Boolean = true

    /**
     * When there is no cloud toggle, this returns a flow that emits false once, so a combine that
     * uses it still gets a value and can emit.
     */
    override fun getCloudFeatureActiveFlow(feature: CommunicationFeature): Flow<Boolean> {
        return feature.cloudFeature?.let { cloudFeature ->
            featureToggleService.getStateForCurrentUser(cloudFeature.key).map { it.isEnabled }
        } ?: flowOf(false)
    }

    override fun getCommunicationFeatureActiveFlow(feature: CommunicationFeature): Flow<Boolean> {
        // combine emits only after both sources have emitted, then ORs them; distinctUntilChanged
        // drops repeats, so if cloud turns off while local stays on, true is not emitted again.
        return combine(
            getCloudFeatureActiveFlow(feature),
            featureToggleService.getStateForCurrentUser(feature.localFeature.key)
        ) { cloudFeatureActive, localFeature ->
            cloudFeatureActive || localFeature.isEnabled
        }.distinctUntilChanged()
    }

    override fun isCloudFeatureActive(feature: CommunicationFeature): Boolean {
        return feature.cloudFeature?.let { cloudFeature ->
            featureToggleService.getStateForCurrentUser(cloudFeature.key).value.isEnabled
        } ?: false
    }

    override fun isCommunicationFeatureActive(feature: CommunicationFeature): Boolean {
        // Local is checked first, so the cloud state is read only when the local toggle is off.
        return isLocalFeatureActive(feature) || isCloudFeatureActive(feature)
    }

    override fun isLocalFeatureActive(feature: CommunicationFeature): Boolean {
        return featureToggleService.getStateForCurrentUser(feature.localFeature.key).value.isEnabled
    }

    override fun initFeatures(features: Set<CommunicationFeature>) = Unit
}

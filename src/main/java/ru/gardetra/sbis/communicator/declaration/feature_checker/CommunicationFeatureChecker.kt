package ru.gardetra.sbis.communicator.declaration.feature_checker

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Проверка включённости фич коммуникатора [CommunicationFeature] по локальной и серверной FT.
 */
interface CommunicationFeatureChecker : Feature {

    /** Поток включённости серверной фичи. */
    fun getCloudFeatureActiveFlow(feature: CommunicationFeature): Flow<Boolean>

    /** Поток включённости фичи: локальной или серверной. */
    fun getCommunicationFeatureActiveFlow(feature: CommunicationFeature): Flow<Boolean>

    /** Включена ли серверная фича. */
    fun isCloudFeatureActive(feature: CommunicationFeature): Boolean

    /** Включена ли фича: локальная или серверная. */
    fun isCommunicationFeatureActive(feature: CommunicationFeature): Boolean

    /** Включена ли локальная фича. */
    fun isLocalFeatureActive(feature: CommunicationFeature): Boolean

    /** Подготовить фичи к проверке. */
    fun initFeatures(features: Set<CommunicationFeature>)
}

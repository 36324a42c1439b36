package ru.gardetra.sbis.cadres_docs_decl.achievements.contract

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Доступность функционала поощрений и взысканий.
 */
interface AchievementsFeatureAvailabilityProvider : Feature {

    /** Доступно ли создание поощрений и взысканий для сотрудника [recipientUUID]; обновляется при изменениях. */
    fun createFeatureAvailable(recipientUUID: UUID): Flow<Boolean>
}

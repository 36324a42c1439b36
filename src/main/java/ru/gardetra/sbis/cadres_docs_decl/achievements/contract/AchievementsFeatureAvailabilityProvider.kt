package ru.gardetra.sbis.cadres_docs_decl.achievements.contract

import io.reactivex.Single
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Доступность функционала поощрений и взысканий.
 */
interface AchievementsFeatureAvailabilityProvider : Feature {

    /** Доступен ли функционал. */
    fun createFeatureAvailable(): Single<Boolean>
}

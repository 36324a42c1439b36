package ru.gardetra.sbis.feature_ctrl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик сервиса фич [SbisFeatureService].
 */
interface SbisFeatureServiceProvider : Feature {

    /** Сервис фич. */
    val sbisFeatureService: SbisFeatureService
}

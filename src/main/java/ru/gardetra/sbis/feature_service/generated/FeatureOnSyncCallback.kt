package ru.gardetra.sbis.feature_service.generated

import androidx.annotation.Keep

/**
 * Callback of [FeatureOnSyncEvent]: получает спецификацию синхронизированной фичи.
 */
@Keep
abstract class FeatureOnSyncCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(spec: Specification)
}

package ru.gardetra.sbis.feature_service.generated

import androidx.annotation.Keep

/**
 * Callback of [OnSyncEvent]: получает имена изменившихся фич.
 */
@Keep
abstract class OnSyncCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(changedFeatureNames: HashSet<String>)
}

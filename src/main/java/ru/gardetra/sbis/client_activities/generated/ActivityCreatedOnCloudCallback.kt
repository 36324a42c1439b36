package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

@Keep
abstract class ActivityCreatedOnCloudCallback(
    val name: String = ""
) {
    /**
     * Returns the same value as the name property.
     */
    fun name(): String = name

    /**
     * Вызывается, когда активность создана в облаке.
     */
    abstract fun onEvent(): Unit
}

package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Passed to DataRefreshedEvent.subscribe. onEvent is called when the accounts are refreshed.
 */
@Keep
abstract class DataRefreshedCallback(public val name: String = "") {
    public fun name(): String = name

    abstract fun onEvent()
}

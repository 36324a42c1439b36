package ru.gardetra.sbis.permission.generated

import androidx.annotation.Keep

/**
 * Passed to DataRefreshedEvent.subscribe. onEvent is called when the permission data is refreshed.
 */
@Keep
abstract class DataRefreshedCallback(public val name: String = "") {
    public fun name(): String = name

    abstract fun onEvent()
}

/*
 * name() returns the constructor name; onEvent receives a parameter that may be null.
 */
package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

/**
 * Callback of [DataRefreshedEvent].
 */
@Keep
abstract class DataRefreshedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(param: ActivityStatusCallbackParameter?)
}

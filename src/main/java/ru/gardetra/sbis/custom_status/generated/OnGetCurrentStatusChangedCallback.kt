/*
 * Listener base whose onEvent receives a non-null Status; name() returns the constructor's name.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep

@Keep
abstract class OnGetCurrentStatusChangedCallback(
    val name: String =""
) {
    fun name(): String {
        return name
    }

    abstract fun onEvent(status: Status)
}

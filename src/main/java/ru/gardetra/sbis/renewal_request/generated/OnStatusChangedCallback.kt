/*
 * Base for status-change listeners: an optional name plus an abstract onEvent receiving
 * StatusInfo.
 */
package ru.gardetra.sbis.renewal_request.generated

import androidx.annotation.Keep

@Keep
abstract class OnStatusChangedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(status: StatusInfo)
}

/*
 * Base for timeline refresh handlers: onEvent gets a DataRefreshedTimelineEventPayload, and the
 * optional name is stored unchanged.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
public abstract class DataRefreshedMobileTimelineCallback(name: String = "") {
    val name: String
    fun name(): String { return name }

    init {
        this.name = name
    }

    abstract fun onEvent(param: DataRefreshedTimelineEventPayload)
}

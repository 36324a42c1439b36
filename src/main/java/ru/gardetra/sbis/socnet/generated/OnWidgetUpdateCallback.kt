package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
abstract class OnWidgetUpdateCallback(
    val name: String = ""
) {
    fun name(): String = name

    /**
     * Called on each widget update; the event carries no data.
     */
    abstract fun onEvent()
}

/*
 * Base class for a subscriber notified through onEvent, carrying an optional name.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

@Keep
abstract class TmsComponentUpdatedCallback(
    val name: String = ""
) {
    fun name(): String {
        return name
    }

    /**
     * Событие обновления лицензии
     */
    abstract fun onEvent()
}

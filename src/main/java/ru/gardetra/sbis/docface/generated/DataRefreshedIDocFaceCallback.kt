/*
 * Named handler base for face list refresh events; subclasses get the event payload in onEvent.
 */
package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep

/**
 * Обработчик события обновления лиц.
 */
@Keep
abstract class DataRefreshedIDocFaceCallback(val name: String = "") {

    fun name(): String {
        return name
    }

    abstract fun onEvent(param: EventPayload)
}

/*
 * Named handler base for document user refresh events; onEvent gets no parameters, only the
 * notification.
 */
package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep

/**
 * Обработчик события обновления пользователей документооборота.
 */
@Keep
abstract class DataRefreshedIDocUserCallback(val name: String = "") {

    fun name(): String {
        return name
    }

    abstract fun onEvent()
}

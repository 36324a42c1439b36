/*
 * A single-method interface for sending document passage events.
 */
package ru.gardetra.sbis.edo.passage.component

import ru.gardetra.sbis.edo_decl.passage.PassageEvent

/** Отправитель событий прохождения документа. */
fun interface PassageEventEmitter {

    fun sendEvent(event: PassageEvent)

}

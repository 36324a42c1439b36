/*
 * Creates an empty IntentResult and runs the block on it as the receiver.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

/**
 * Fun dsl для облегчения разработки
 */
@Suppress("FunctionName")
internal fun IntentResult(block: IntentResult.() -> Unit): IntentResult {
    val result = IntentResult()
    result.block()
    return result
}

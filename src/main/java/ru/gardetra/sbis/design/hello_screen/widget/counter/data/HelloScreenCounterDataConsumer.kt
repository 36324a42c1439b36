/*
 * Receiving side of counter data; consume suspends, so callers need a coroutine.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter.data

internal interface HelloScreenCounterDataConsumer {

    suspend fun consume(data: HelloScreenCounterData)

}

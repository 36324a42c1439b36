/*
 * Sending side of counter data, exposed as a Flow; a fun interface, so it can be a lambda.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter.data

import kotlinx.coroutines.flow.Flow

internal fun interface HelloScreenCounterDataProducer {

    fun produce(): Flow<HelloScreenCounterData>

}

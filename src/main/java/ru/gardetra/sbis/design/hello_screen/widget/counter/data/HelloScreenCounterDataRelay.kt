/*
 * Backs both sides with one MutableStateFlow. consume publishes into it and produce returns that
 * same flow, so a new collector gets the latest value at once.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter.data

import androidx.collection.emptyIntObjectMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Класс для связки отправителя данных с получателем.
 *
 */
internal class HelloScreenCounterDataRelay:
    HelloScreenCounterDataProducer,
    HelloScreenCounterDataConsumer
{

    // Starts with an empty map, so collectors get a value before any consume. A value equal to the
    // current one is not delivered again.
    private val dataFlow = MutableStateFlow(HelloScreenCounterData(emptyIntObjectMap()))

    override suspend fun consume(data: HelloScreenCounterData) {
        dataFlow.emit(data)
    }

    override fun produce(): Flow<HelloScreenCounterData> = dataFlow

}

/*
 * Converts LiveData to a Flow and suspends, passing each emitted value to the given collector.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun <T> LiveData<T>.collectOnVM(
    collector: FlowCollector<T>
) {
    asFlow().collect(collector)
}

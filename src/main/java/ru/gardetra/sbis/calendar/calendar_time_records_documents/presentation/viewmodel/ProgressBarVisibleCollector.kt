/*
 * Forwards each emitted Boolean to LiveData through value, which has to be set on the main thread.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressBarVisibleCollector(val liveData: MutableLiveData<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        liveData.value = value
    }
}

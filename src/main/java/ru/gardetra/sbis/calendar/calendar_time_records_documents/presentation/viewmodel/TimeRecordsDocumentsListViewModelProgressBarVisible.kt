package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Собирает поток состояния загрузки данных.
 * Результат эмитится в [liveData].
 *
 * @param liveData - LiveData, через которую данные о состоянии загрузки будут переданы получателю.
 */
internal suspend fun TimeRecordsDocumentsListViewModel.collectProgressBarVisible(
    liveData: MutableLiveData<Boolean>
) {
    // The indicator shows only while the throbber carries data and the stub carries none, so a
    // visible stub always hides it. combine emits nothing until both flows have emitted at least
    // once. flowOn switches only the upstream operators to Main.
    dataSourceAdapter.throbber
        .map { throbber -> throbber.data != null }
        .combine(stub) { throbberVisible, stubItem -> throbberVisible && stubItem.data == null }
        .flowOn(Dispatchers.Main)
        .collect(ProgressBarVisibleCollector(liveData))
}

/**
 * Обработчик признака видимости индикатора загрузки.
 *
 * @param liveData - LiveData, через которую признак видимости будет передан получателю.
 */
private class ProgressBarVisibleCollector(
    private val liveData: MutableLiveData<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // postValue hands the value to the main thread. Values posted in quick succession can
        // merge, so only the last one may reach observers.
        liveData.postValue(value)
    }
}

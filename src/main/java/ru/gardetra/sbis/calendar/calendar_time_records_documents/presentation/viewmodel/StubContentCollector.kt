package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Обработчик состояния контента списка событий.
 *
 * @param liveData - LiveData, через которую данные о контенте списка событий будут переданы получателю.
 */
internal class StubContentCollector(
    private val liveData: MutableLiveData<StubViewContent?>,
) : FlowCollector<BaseItem<StubViewContent>> {

    override suspend fun emit(value: BaseItem<StubViewContent>) {
        // Null data is posted as-is and clears the stub. postValue allows emitting from any
        // thread.
        liveData.postValue(value.data)
    }
}

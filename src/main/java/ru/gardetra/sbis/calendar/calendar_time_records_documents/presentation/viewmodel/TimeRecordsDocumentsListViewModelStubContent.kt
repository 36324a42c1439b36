package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Собирает поток состояния контента списка.
 * Результат эмитится в [liveData].
 *
 * @param liveData - LiveData, через которую данные о контенте списка событий будут переданы получателю.
 */
internal suspend fun TimeRecordsDocumentsListViewModel.collectStubContent(
    liveData: MutableLiveData<StubViewContent?>
) {
    // Suspends until stub completes or the calling coroutine is cancelled.
    stub.collect(StubContentCollector(liveData = liveData))
}

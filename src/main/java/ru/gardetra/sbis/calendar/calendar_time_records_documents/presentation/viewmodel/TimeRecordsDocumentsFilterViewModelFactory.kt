/*
 * Gives ViewModelProvider a TimeRecordsDocumentsFilterViewModel built from the host view model and
 * the two use cases held here. Each create call builds a new instance from the same dependencies.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadFilterDataUseCase
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.SelectOptionUseCase
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel

/**
 * Фабрика для создания [TimeRecordsDocumentsFilterViewModel]
 *
 * @property hostViewModel - вьюмодель хоста
 * @property loadFilterDataUseCase - реализация интерфейса запроса данных для заполнения фильтров
 */
class TimeRecordsDocumentsFilterViewModelFactory(
    private val hostViewModel: CalendarHostViewModel,
    private val loadFilterDataUseCase: LoadFilterDataUseCase,
    private val selectOptionUseCase: SelectOptionUseCase,
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The requested modelClass is ignored, so asking for any other class fails with a
     * ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TimeRecordsDocumentsFilterViewModel(
            hostViewModel,
            loadFilterDataUseCase,
            selectOptionUseCase
        ) as T
}

/*
 * Loads the filter items for time-records documents into the adapter on the main thread. Each
 * accepted selection is reduced to its item types and pushed to the host view model. The list is
 * saved to a Bundle, and restoring it cancels the pending load.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocumentFilterItem
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordsDocumentsFilterAdapter
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadFilterDataUseCase
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.SelectOptionUseCase
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.common.rx.plusAssign
import timber.log.Timber

/**
 * Вьюмодель элементов фильтра документов учёта рабочего времени
 *
 * @property hostViewModel - Вьюмодель хоста
 * @property filterAdapter - Адаптер для отображения элементов фильтра
 */
internal class TimeRecordsDocumentsFilterViewModel(
    private val hostViewModel: CalendarHostViewModel,
    loadFilterDataUseCase: LoadFilterDataUseCase,
    selectOptionUseCase: SelectOptionUseCase
) : ViewModel() {

    private val disposer = CompositeDisposable()
    /**
     * Kept separately so restoreState can cancel only the initial load and leave the selection
     * subscription running.
     */
    private val load: Disposable

    companion object {
        private const val SAVE_STATE_ADAPTER = "save_state_adapter"
    }
    internal val filterAdapter: TimeRecordsDocumentsFilterAdapter =
        TimeRecordsDocumentsFilterAdapter(
            null,
            selectOptionUseCase
        )

    init {
        // Данные для адаптера фильтров
        load = loadFilterDataUseCase()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Load errors are only logged, so the adapter keeps whatever it held.
                    filterAdapter.replace(it)
                },
                { Timber.w(it) }
            )
        disposer += load
        // An empty selection sends an empty list of types to the host.
        filterAdapter.acceptSelectionChanged.subscribe { selectedItems ->
            val filters = selectedItems.map { it.type }
            hostViewModel.timeRecordsDocumentsFilter.onNext(filters)
        }.also { disposer += it }
    }

    fun onAcceptButtonClick() {
        filterAdapter.acceptSelectedItems()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops both subscriptions so that nothing reaches the adapter or the host after the view
        // model is gone.
        disposer.clear()
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Copies the adapter's own items, so the adapter is a collection of Parcelable items that
        // restoreState reads back under this key.
        outState.putParcelableArrayList(SAVE_STATE_ADAPTER, ArrayList(filterAdapter))
    }

    fun resetFilterSelection() {
        filterAdapter.resetFilterSelection()
    }

    fun restoreState(savedInstanceState: Bundle) {
        savedInstanceState.getParcelableArrayList<TimeRecordsDocumentFilterItem>(
            SAVE_STATE_ADAPTER
        )?.let {
            // Cancel first so a late load result cannot overwrite the restored items. If the key
            // is absent, loading continues.
            load.dispose()
            filterAdapter.replace(it)
        }
    }
}

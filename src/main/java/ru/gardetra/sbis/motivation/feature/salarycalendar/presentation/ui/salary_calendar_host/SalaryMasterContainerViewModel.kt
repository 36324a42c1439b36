/*
 * Passes ShiftMonthEvent dates from the RxBus into LiveData that the container fragment observes
 * for highlighting. The subscription lasts until the ViewModel is cleared.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable

import java.util.Date

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.motivation.presentation.utils.ShiftMonthEvent

/**
 * Subscribes to [ShiftMonthEvent] and posts its date to [highlightDate] to highlight it.
 */
class SalaryMasterContainerViewModel(
    bus: RxBus,
    subscribeToEvents: Boolean
) : ViewModel() {

    val highlightDate = MutableLiveData<Date>()

    private var subscription: Disposable? = null

    init {
        // When false, there is no subscription and highlightDate never gets a value.
        if (subscribeToEvents) {
            subscription = bus.subscribe(ShiftMonthEvent::class.java)
                .subscribe {
                    // postValue accepts values from any thread.
                    highlightDate.postValue(it.date)
                }
        }
    }

    override fun onCleared() {
        subscription?.dispose()
        subscription = null
    }
}

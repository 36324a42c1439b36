package ru.gardetra.sbis.calendar.ui.calendar.main.case_

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Вью-модель списка регламентов для типа события [eventType].
 */
class EventRegulationsListViewModel(
    private val eventType: String,
    private val getEventRegulationsUseCase: GetEventRegulationsUseCase,
) : ViewModel() {

    /** @SelfDocumented */
    val regulationsListLiveData = MutableLiveData<List<Regulation>>()

    /** @SelfDocumented */
    val progressBarVisibility = MutableLiveData<Boolean>()

    init {
        // Collection starts on construction and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            getEventRegulationsUseCase(eventType).collect { list ->
                regulationsListLiveData.value = list
                // Any emission, empty or not, means loading has finished and hides the progress bar.
                progressBarVisibility.value = false
            }
        }
    }
}

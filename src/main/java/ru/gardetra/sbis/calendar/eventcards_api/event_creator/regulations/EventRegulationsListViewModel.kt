/*
 * Loads regulations for one event type on creation and routes each new list to the screen: exactly
 * one regulation goes to the card flow, and any other count, including zero, goes to the list
 * flow. Selecting an id reuses the stored list. Neither flow replays, so only collectors active at
 * the moment of emission receive values.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.regulations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.regulation.generated.Regulation

internal class EventRegulationsListViewModel(
    private val eventType: String,
    private val getEventRegulationsUseCase: GetEventRegulationsUseCase
) : ViewModel() {

    val showCardExpenseReportFlow = MutableSharedFlow<Regulation>()

    val showRegulationsListFlow = MutableSharedFlow<List<Regulation>>()

    private var regulationsList: List<Regulation> = emptyList()
        set(value) {
            field = value
            viewModelScope.launch {
                if (value.size == 1) {
                    showCardExpenseReportFlow.emit(value.first())
                } else {
                    showRegulationsListFlow.emit(value)
                }
            }
        }

    init {
        viewModelScope.launch {
            getEventRegulationsUseCase.invoke(eventType).collect { list ->
                if (regulationsList != list) {
                    regulationsList = list
                }
            }
        }
    }

    fun regulationSelected(regulationId: Int) {
        regulationsList.find { it.id == regulationId }?.let {
            viewModelScope.launch {
                showCardExpenseReportFlow.emit(it)
            }
        }
    }
}

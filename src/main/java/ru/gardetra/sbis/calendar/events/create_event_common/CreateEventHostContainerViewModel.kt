/*
 * Holds the container's hood parameters in a StateFlow that starts with the default title.
 * updateHoodParams replaces the current value.
 */
package ru.gardetra.sbis.calendar.events.create_event_common

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Вью модель, хранящая параметры шапки контейнера создания события.
 */
internal class CreateEventHostContainerViewModel(
    defaultTitle: String
) : ViewModel() {

    val hoodParamsFlow = MutableStateFlow(
        CreateEventContainerHoodParams(defaultTitle)
    )

    fun updateHoodParams(headerParams: CreateEventContainerHoodParams) {
        // StateFlow skips a value equal to the current one, so collectors see only changes.
        hoodParamsFlow.value = headerParams
    }

}

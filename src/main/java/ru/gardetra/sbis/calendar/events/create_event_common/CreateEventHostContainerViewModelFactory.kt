/*
 * Builds CreateEventHostContainerViewModel with the title passed to this factory.
 */
package ru.gardetra.sbis.calendar.events.create_event_common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика для [CreateEventHostContainerViewModel]
 */
internal class CreateEventHostContainerViewModelFactory(
    private val defaultTitle: String
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked. The same view model type is returned for any requested modelClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CreateEventHostContainerViewModel(defaultTitle) as T
    }

}

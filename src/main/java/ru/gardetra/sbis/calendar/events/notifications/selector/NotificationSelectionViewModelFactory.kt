/*
 * Builds a NotificationSelectionViewModel with the application context for any requested
 * modelClass. The cast holds only when callers ask for that class, as the dialog container does.
 */
package ru.gardetra.sbis.calendar.events.notifications.selector

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика для создания ViewModel
 */
class NotificationSelectionViewModelFactory(
    private val applicationContext: Context
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NotificationSelectionViewModel(applicationContext) as T
    }
}

package ru.gardetra.sbis.edo.timeline.v2.component.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Фабрика, запрещающая создание: позволяет получить только уже существующую ViewModel. */
internal class UnexpectedViewModelFactory : ViewModelProvider.Factory {
    /**
     * Reached only when no instance exists yet; throwing here makes the lookup fail instead of
     * creating one.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw IllegalArgumentException("Unexpected view model creation")
    }
}

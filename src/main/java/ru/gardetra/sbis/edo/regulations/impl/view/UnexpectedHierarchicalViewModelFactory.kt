/*
 * Factory that refuses every request, for providers expected to already hold the view model.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Фабрика-заглушка: создание вью-модели через неё не ожидается. */
internal class UnexpectedHierarchicalViewModelFactory : ViewModelProvider.Factory {
    /**
     * No instance is returned for any modelClass; the exception reaches the caller of the
     * provider.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =  throw IllegalArgumentException("Unexpected view model creation")
}

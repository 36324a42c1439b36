/*
 * Builds the search view model for a ViewModelProvider; it serves only
 * SelectionSearchViewModelImpl and fails fast when any other class is requested.
 */
package ru.gardetra.sbis.design_selection.ui.content.vm.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика, создающая [SelectionSearchViewModelImpl].
 */
internal class SelectionSearchViewModelFactory() :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class throws IllegalArgumentException here, which is what makes the unchecked
        // cast below hold.
        require(modelClass == SelectionSearchViewModelImpl::class.java)
        @Suppress("UNCHECKED_CAST")
        return (SelectionSearchViewModelImpl() as T)
    }
}

package ru.gardetra.sbis.clients_filters.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Ищет вверх по цепочке родительских фрагментов ближайший фрагмент,
 * помеченный [ClientsFilterViewModelStoreOwner].
 */
fun Fragment.clientsFiltersViewModelStore(): ViewModelStoreOwner =
    if (this::class.java.isAnnotationPresent(ClientsFilterViewModelStoreOwner::class.java)) {
        this
    } else {
        // Throws IllegalStateException if no ancestor has the annotation, because the top fragment
        // has no parent.
        requireParentFragment().clientsFiltersViewModelStore()
    }

package ru.gardetra.sbis.clients_filters.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Помечает фрагмент, хранящий общие для экранов фильтров view model.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientsFilterViewModelStoreOwner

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

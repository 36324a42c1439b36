/*
 * Hands ViewModels to ViewModelProvider from injected providers keyed by class. ContactsViewModel
 * is the only registered class, and each create call asks its Provider for an instance.
 */
package ru.gardetra.sbis.clients_contact_list.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.clients_contact_list.viewmodel.ContactsViewModel

internal class ViewModelFactory @Inject constructor(
    viewModelProvider: Provider<ContactsViewModel>
) : ViewModelProvider.Factory {

    private val providers: Map<Class<*>, Provider<out ViewModel>> =
        mapOf(ContactsViewModel::class.java to viewModelProvider)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that is not registered fails at the !! with a NullPointerException.
        @Suppress("UNCHECKED_CAST")
        return providers[modelClass]!!.get() as T
    }
}

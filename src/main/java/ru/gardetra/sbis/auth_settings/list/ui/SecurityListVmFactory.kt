/*
 * Builds a SecurityListVM from the injected SecurityRepository for the ViewModelProvider, without
 * checking modelClass; the result is cast to T.
 */
package ru.gardetra.sbis.auth_settings.list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.list.data.SecurityRepository

class SecurityListVmFactory @Inject internal constructor(
    private val securityRepository: SecurityRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = SecurityListVM(
        securityRepository
    ) as T
}

/*
 * Creates SecurityListVM with the injected repository for any requested model class. The cast is
 * unchecked, so the result only has the right type when SecurityListVM is requested.
 */
package ru.gardetra.sbis.login.auth_security_list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository

internal class SecurityListVmFactory @Inject constructor(
    private val securityRepository: SecurityRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        return SecurityListVM(securityRepository) as VIEW_MODEL
    }
}

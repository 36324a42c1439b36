/*
 * Builds SsoVM from injected dependencies for ViewModelProvider. Every create call passes the same
 * mapper and repository instances, and each new SsoVM's init replaces the mapper's click action.
 */
package ru.gardetra.sbis.login.screens.sso.panel.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoListMapper

internal class SsoVmFactory @Inject constructor(
        private val lastProvider: SsoProvider?,
        private val case: SsoCase,
        private val mapper: SsoListMapper,
        private val repository: SsoRepository,
        private val cookieManagerCleaner: CookieManagerCleaner) : ViewModelProvider.Factory {

    override fun <VM: ViewModel> create(modelClass: Class<VM>): VM {
        // modelClass is never checked, so the cast holds only when an SsoVM is requested.
        @Suppress("UNCHECKED_CAST")
        return SsoVM(lastProvider, case, mapper, repository, cookieManagerCleaner) as VM
    }
}

/*
 * Supplies SocialMoreVM to ViewModelProvider. The injected constructor receives the view model's
 * six dependencies, and each create call passes them to a new SocialMoreVM.
 */
package ru.gardetra.sbis.auth_social.more.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.more.data.MoreRepository
import ru.gardetra.sbis.auth_social.more.di.MoreDependency
import ru.gardetra.sbis.auth_social.more.presentation.data.SocialListMapper
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner
import ru.gardetra.sbis.auth_social.more.presentation.utils.SsoProviderValidator

internal class SocialMoreVmFactory @Inject constructor(
    private val mapper: SocialListMapper,
    private val repository: MoreRepository,
    private val router: MoreRouter,
    private val cookieManagerCleaner: CookieManagerCleaner,
    private val providerValidator: SsoProviderValidator,
    private val dependency: MoreDependency
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because create returns a SocialMoreVM whatever modelClass is
     * requested, so this factory must only be asked for SocialMoreVM.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
        SocialMoreVM(mapper, repository, router, cookieManagerCleaner, providerValidator, dependency) as VIEW_MODEL
}

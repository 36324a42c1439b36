/*
 * Supplies the ViewModelProvider with EsiaViewModel instances built from six injected
 * dependencies. Whatever class create is asked for, it builds a new EsiaViewModel and returns it
 * cast to that type.
 */
package ru.gardetra.sbis.auth_social.esia.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.esia.EsiaRepository
import ru.gardetra.sbis.auth_social.esia.presentation.EsiaRouter
import ru.gardetra.sbis.auth_social.esia.presentation.EsiaViewModel
import ru.gardetra.sbis.auth_social.esia.presentation.NetworkStateHelper
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebClient
import ru.gardetra.sbis.common.util.ResourceProvider

internal class EsiaViewModelFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val repository: EsiaRepository,
    private val networkStateHelper: NetworkStateHelper,
    private val cookieManagerCleaner: CookieManagerCleaner,
    private val router: EsiaRouter,
    private val webClient: SocialWebClient
) : ViewModelProvider.Factory {

    /**
     * The cast from EsiaViewModel to the generic VIEW_MODEL cannot be checked at runtime because
     * of type erasure, so the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        // Arguments are passed by position in EsiaViewModel's parameter order, which differs from
        // this class's field order.
        return EsiaViewModel(
            router, repository, networkStateHelper, cookieManagerCleaner, webClient, resourceProvider
        ) as VIEW_MODEL
    }
}

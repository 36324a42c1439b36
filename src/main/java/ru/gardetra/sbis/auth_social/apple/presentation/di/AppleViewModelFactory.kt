/*
 * Builds AppleViewModel instances for ViewModelProvider from the router, redirect parser, resource
 * provider and web client that injection supplies to this factory.
 */
package ru.gardetra.sbis.auth_social.apple.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.apple.data.AppleRedirectParser
import ru.gardetra.sbis.auth_social.apple.presentation.AppleRouter
import ru.gardetra.sbis.auth_social.apple.presentation.AppleViewModel
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebClient
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 Фабрика для создания AppleViewModel.
 */
internal class AppleViewModelFactory @Inject constructor(
    private val router: AppleRouter,
    private val redirectParser: AppleRedirectParser,
    private val resourceProvider: ResourceProvider,
    private val webClient: SocialWebClient
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns an AppleViewModel, so the unchecked cast only holds
     * when T is AppleViewModel. The web client is passed before the resource provider, following
     * the view model's constructor order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AppleViewModel(router, redirectParser, webClient, resourceProvider) as T
}

/*
 * Builds the social-login view model for a screen. The injected dependency supplies network
 * utilities, the shared auth manager is given this screen's router, and a new
 * SocialViewModelDelegate is returned with the main thread as its UI scheduler.
 */
package ru.gardetra.sbis.auth_social.socialauth.presentation.viewmodel

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import ru.gardetra.sbis.auth_social.di.SocialDependency
import ru.gardetra.sbis.auth_social.socialauth.utils.SocialAuthManagerImpl
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialDelegateFactory
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialRequestDelegate
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

class SocialDelegateFactoryImpl @Inject constructor(
    private val dependency: SocialDependency,
    override val socialAuthManager: SocialAuthManagerImpl
) : SocialDelegateFactory {

    override fun create(
        router: SocialAuthRouter,
        delegate: SocialRequestDelegate,
        socialProviders: List<SocialProvider>
    ): SocialViewModel {
        val utils = dependency.getNetworkUtils()
        // The router is set on the manager before the delegate is built, so the manager already
        // holds this router when the delegate's init may subscribe to it.
        socialAuthManager.setRouter(router)
        // An empty provider list is passed as the disable flag, so with no providers
        // socialMediaVisible always reads false.
        return SocialViewModelDelegate(
            utils,
            socialAuthManager,
            socialProviders.isEmpty(),
            router,
            delegate,
            socialProviders,
            uiSchedulers = AndroidSchedulers.mainThread()
        )
    }
}

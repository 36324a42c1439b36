/*
 * Backs the social-login buttons with observable visibility flags and click actions that start
 * authorization through the shared manager for one provider. The manager's event stream is
 * observed on the UI scheduler. Each event becomes a data send through the request delegate, an
 * error shown by the router, or a fragment close. The subscription is held in socialDisposable and
 * ended by clearResources, which also clears the request delegate.
 */
package ru.gardetra.sbis.auth_social.socialauth.presentation.viewmodel

import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable

import ru.gardetra.sbis.auth_social.R
import ru.gardetra.sbis.auth_social.socialauth.utils.SocialAuthManagerImpl
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialRequestDelegate
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

import timber.log.Timber

class SocialViewModelDelegate(
    private val networkUtils: NetworkUtils,
    private val socialAuthManager: SocialAuthManagerImpl,
    private val disable: Boolean = true,
    private val router: SocialAuthRouter,
    private val requestDelegate: SocialRequestDelegate,
    socialProviders: List<SocialProvider> = listOf(),
    private val uiSchedulers: Scheduler = AndroidSchedulers.mainThread()
) : SocialViewModel {

    // Always reports hidden while social auth is disabled
    override val socialMediaVisible = object : ObservableBoolean() {
        // When disable is true this returns false no matter what value was stored.
        override fun get(): Boolean {
            if (disable) return false
            return super.get()
        }
    }

    override val socialButtonsEnability = ObservableBoolean()
    override val socialContainerMarginBotton = ObservableInt(R.dimen.auth_social_zero_value)

    /**
     * Each provider flag lists socialMediaVisible as a dependency for data binding, and is set
     * true only if its provider is in the list. For providers [VK, ESIA], only socialVkVisibility
     * and socialESIAVisibility start as true.
     */
    override val socialVkVisibility = ObservableBoolean(socialMediaVisible).apply {
        set(socialProviders.contains(SocialProvider.VK))
    }
    override val socialGoogleVisibility = ObservableBoolean(socialMediaVisible).apply {
        set(socialProviders.contains(SocialProvider.GOOGLE))
    }
    override val socialYandexVisibility = ObservableBoolean(socialMediaVisible).apply {
        set(socialProviders.contains(SocialProvider.YANDEX))
    }
    override val socialESIAVisibility = ObservableBoolean(socialMediaVisible).apply {
        set(socialProviders.contains(SocialProvider.ESIA))
    }
    override val socialAppleVisibility = ObservableBoolean(socialMediaVisible).apply {
        set(socialProviders.contains(SocialProvider.APPLE))
    }
    override val socialMoreVisibility = ObservableBoolean(socialMediaVisible).apply {
        set(socialProviders.contains(SocialProvider.MORE_BUTTON))
    }

    /**
     * This is a var because clearResources swaps in a new instance. A disposed SerialDisposable
     * would dispose anything set into it later.
     */
    private var socialDisposable = SerialDisposable()
    override val socialVKAction = { startSocialRegistration(SocialProvider.VK) }
    override val socialGoogleAction = { startSocialRegistration(SocialProvider.GOOGLE) }
    override val socialYandexAction = { startSocialRegistration(SocialProvider.YANDEX) }
    override val socialEsiaAction = { startSocialRegistration(SocialProvider.ESIA) }
    override val socialAppleAction = { startSocialRegistration(SocialProvider.APPLE) }
    override val socialMoreAction = { startSocialRegistration(SocialProvider.MORE_BUTTON) }

    /**
     * Listening starts here only when the manager already has a current authorizer. Otherwise the
     * first subscription is made by a button click.
     */
    init {
        Timber.d("SocialMediaVisible: $socialMediaVisible")
        if (socialAuthManager.getCurrentAuthorizer() != null) {
            createSocialAuthSubscription().connect(socialDisposable)
        }
    }

    /**
     * A successful event with data is sent on. A failed event, or a success with null data, shows
     * an error only when showError is set. navigateBack is checked separately, so a single event
     * can both send data and close the fragment.
     */
    internal fun processResult(socialAuthEvent: SocialAuthEvent) {
        val socialAuthData = socialAuthEvent.authData
        if (socialAuthEvent.success && socialAuthData != null) {
            requestDelegate.sendDataAction(socialAuthData)
        } else if (socialAuthEvent.showError) {
            router.showSocialMediaError()
        }
        if (socialAuthEvent.navigateBack) {
            router.closeSocialAuthFragment()
        }
    }


    /**
     * Any error in the stream shows the generic social-media error and is logged.
     */
    internal fun processError(throwable: Throwable) {
        router.showSocialMediaError()
        Timber.e(throwable)
    }

    /**
     * The `!!` throws a NullPointerException if subscribeAuth returns null. Events are moved to
     * uiSchedulers before the router or the delegate is touched.
     */
    private fun createSocialAuthSubscription(): Disposable =
        socialAuthManager.subscribeAuth()!!
            .observeOn(uiSchedulers)
            .subscribe(
                { socialAuthEvent -> processResult(socialAuthEvent) },
                { throwable -> processError(throwable) })

    override fun clearResources() {
        socialDisposable.dispose()
        socialDisposable = SerialDisposable()
        requestDelegate.clear()
    }

    /**
     * The result bundle goes to the manager, and any outcome arrives through the subscribed event
     * stream.
     */
    override fun onSocialResult(data: Bundle) {
        socialAuthManager.onResult(data)
    }

    /**
     * With no connection, the router shows an error and nothing is started. Otherwise startAuth
     * runs before the subscription is created.
     */
    private fun startSocialRegistration(socialProvider: SocialProvider) {
        if (!networkUtils.isConnected()) {
            router.showInternetConnectionError()
        } else {
            socialAuthManager.startAuth(socialProvider)
            createSocialAuthSubscription().connect(socialDisposable)
        }
    }
}

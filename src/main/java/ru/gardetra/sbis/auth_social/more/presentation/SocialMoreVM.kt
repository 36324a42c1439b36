/*
 * Backs a panel that lists single sign-on providers. findProviders loads them from the repository
 * by query and maps them into item view models for LiveData. A click on an item is routed to MSAL
 * or ADFS login through the router. On construction the view model calls MSAL logout when that
 * feature is present, then subscribes to MSAL results and to the last used provider. All Rx
 * subscriptions share one CompositeDisposable, which is released in onCleared.
 */
package ru.gardetra.sbis.auth_social.more.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.auth_social.R
import ru.gardetra.sbis.auth_social.adfs.data.AdfsResponse
import ru.gardetra.sbis.auth_social.more.data.MoreRepository
import ru.gardetra.sbis.auth_social.more.data.SsoProvider
import ru.gardetra.sbis.auth_social.more.di.MoreDependency
import ru.gardetra.sbis.auth_social.more.presentation.data.SocialItemVM
import ru.gardetra.sbis.auth_social.more.presentation.data.SocialListMapper
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner
import ru.gardetra.sbis.auth_social.more.presentation.utils.SsoProviderValidator
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalResponse
import timber.log.Timber

/**
 * Click handlers for mapped items come back into this view model through mapper.clickAction,
 * and onCleared calls mapper.clear.
 */
internal class SocialMoreVM(
    private val mapper: SocialListMapper,
    private val repository: MoreRepository,
    private val router: MoreRouter,
    private val cookieManagerCleaner: CookieManagerCleaner,
    private val providerValidator: SsoProviderValidator,
    private val dependency: MoreDependency
) : ViewModel() {

    /**
     * Holds the last-provider, search and MSAL subscriptions; clearing it in onCleared stops their
     * callbacks from reaching this view model.
     */
    private val disposables = CompositeDisposable()
    /**
     * Read from dependency on every access rather than cached; when it is null, logout and the
     * MSAL subscription are both skipped.
     */
    private val msalFeature: MsalFeature?
        get() = dependency.msalFeature

    /**
     * Set to true when a search subscribes and back to false in doFinally, which runs on success,
     * error or disposal.
     */
    val observeProgress by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Boolean>() }
    val items by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<List<SocialItemVM>>() }
    /**
     * Gets a value only when the stored last provider is not SsoProvider.EMPTY; otherwise it never
     * emits.
     */
    val lastSsoProvider by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<SocialItemVM>() }
    val defaultStubState by lazy(LazyThreadSafetyMode.NONE) {
        ResourceImageStubContent(
            R.drawable.auth_social_stub,
            R.string.auth_social_stub_title,
            R.string.auth_social_stub_message
        )
    }

    /**
     * Logout runs before the MSAL result subscription is made, and the click handler is attached
     * before any repository work starts.
     */
    init {
        mapper.clickAction = ::clickAction
        logoutThoughMsal()
        subscribeToMsal()
        subscribeToLastSsoProvider()
    }

    /**
     * Checks run in order, so an offline device with an invalid provider gets only the network
     * toast. Login starts only when connected and the validator accepts the provider.
     */
    internal fun clickAction(provider: SsoProvider) {
        when {
            !dependency.networkUtils.isConnected -> router.showToast(R.string.auth_social_network_error)
            !providerValidator.check(provider) -> router.showErrorDialog(R.string.auth_social_provider_error)
            else -> loginThough(provider)
        }
    }

    /**
     * isMsal alone decides the flow; every other provider opens ADFS with its url and internal
     * name.
     */
    private fun loginThough(provider: SsoProvider) = when {
        provider.isMsal -> loginThroughMsal(provider)
        else -> loginThroughAdfs(provider)
    }

    private fun loginThroughAdfs(provider: SsoProvider) {
        router.showAdfs(provider.url, provider.internalName)
    }

    private fun loginThroughMsal(provider: SsoProvider) {
        router.loginThroughMsal(provider, msalFeature)
    }

    private fun logoutThoughMsal() {
        msalFeature?.logout()
    }

    /**
     * EMPTY is filtered out, so nothing is mapped or published for it.
     */
    internal fun processLastProvider(provider: SsoProvider) = provider
        .takeUnless { it == SsoProvider.EMPTY }
        ?.let { lastSsoProvider.value = mapper.apply(it) }

    /**
     * The success result is passed on first, and only then is the panel closed.
     */
    internal fun processMsalResponse(response: MsalResponse) {
        router.msalAuthSucceeded(response)
        router.closePanel()
    }

    internal fun processProviders(list: List<SsoProvider>) {
        val socialItems = mapper.apply(list)
        items.value = socialItems
    }

    /**
     * A missing user message becomes an empty dialog text, and unknown errors are only logged.
     * Every case then closes the panel, including errors from the last-provider lookup.
     */
    internal fun processSsoError(e: Throwable) {
        when (e) {
            is InternetConnectionError -> router.showToast(R.string.auth_social_network_error)
            is ExceptionWithUserMessage -> router.showErrorDialog(e.userMessage ?: "")
            else -> Timber.e(e)
        }
        router.closePanel()
    }

    private fun subscribeToLastSsoProvider() {
        repository.findLastSsoProvider()
            .subscribe(::processLastProvider, ::processSsoError)
            .storeIn(disposables)
    }

    /**
     * Subscribes only when both the feature and its result stream are non-null, and hands the
     * subscription to connect together with the shared disposables.
     */
    private fun subscribeToMsal() {
        msalFeature?.msalFeatureResult
            ?.subscribe { processMsalResponse(it) }
            ?.connect(disposables)
    }

    fun closePanel() {
        router.closePanel()
    }

    /**
     * Each call adds its own subscription and toggles observeProgress around it.
     */
    fun findProviders(query: String) {
        repository.findSsoProviders(query)
            .doOnSubscribe { observeProgress.value = true }
            .doFinally { observeProgress.value = false }
            .subscribe(::processProviders, ::processSsoError)
            .storeIn(disposables)
    }

    /**
     * The mapper is cleared first, then the subscriptions, and finally the cookie manager.
     */
    override fun onCleared() {
        super.onCleared()
        mapper.clear()
        disposables.clear()
        cookieManagerCleaner.clear()
    }

    /**
     * A null response is ignored. An SSL error shows the provider error and leaves the panel open;
     * any other response counts as success and closes it.
     */
    fun processOtherResponse(response: AdfsResponse?) {
        when {
            response == null -> return
            response.isSslError -> router.showErrorDialog(R.string.auth_social_provider_error)
            else -> {
                router.adfsAuthSucceeded(response)
                router.closePanel()
            }
        }
    }
}

/*
 * Holds the state of the SSO provider panel and turns user actions and repository results into
 * LiveData updates and one-off router events for the view. Construction hands the mapper a click
 * callback and loads the last-used provider, preferring the one passed in over the stored one.
 * findProviders searches the repository and publishes mapped items, toggling the progress stream
 * around the call. Any repository failure goes through processSsoError, which reports it and then
 * closes the panel. onCleared releases the mapper and the cookie cleaner.
 */
package ru.gardetra.sbis.login.screens.sso.panel.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoRouterEvent.ClosePanel
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoRouterEvent.OpenEntryTab
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoRouterEvent.OpenRegTab
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoRouterEvent.ShowErrorDialog
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoRouterEvent.ShowRegProhibitedError
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoRouterEvent.ShowToast
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoRouterEvent.SocnetSucceeded
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoRouterEvent.SsoSucceeded
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoListMapper
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

internal class SsoVM(
    private val forcedLastProvider: SsoProvider?,
    private val case: SsoCase,
    private val mapper: SsoListMapper,
    private val repository: SsoRepository,
    private val cookieManagerCleaner: CookieManagerCleaner
) : ViewModel() {
    /**
     * Declared above the init block, so it already exists if the first launch reports an error
     * before init returns.
     */
    val routerActions = SingleLiveEvent<SsoRouterEvent>()
    /**
     * NONE skips lazy's locking, so first access must not race across threads.
     */
    val observeProgress: SingleLiveEvent<Boolean> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent() }
    val observeProviderClicked: SingleLiveEvent<SsoProvider> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent() }
    val items: MutableLiveData<List<SsoItemVm>> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData() }

    @Suppress("MemberVisibilityCanBePrivate")
    val lastSsoProvider: MutableLiveData<SsoItemVm> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData() }

    init {
        // The mapper invokes this callback when a provider row is clicked; SsoVM does not receive
        // clicks any other way.
        mapper.setClickAction(::clickAction)
        fetchLastSsoProvider()
    }

    private fun clickAction(selectedProvider: SsoProvider) {
        // In the FAKE case a click shows the registration-prohibited error instead of reporting
        // the chosen provider.
        when (case) {
            SsoCase.FAKE ->
                routerActions.value = ShowRegProhibitedError
            else ->
                observeProviderClicked.value = selectedProvider
        }
    }

    private fun fetchLastSsoProvider() {
        // переданный извне последний провайдер имеет приоритет над сохранённым
        if (forcedLastProvider?.let { processLastProvider(it) } != null) return

        viewModelScope.launch {
            try {
                val lastProvider = repository.findLastSsoProvider()
                processLastProvider(lastProvider)
            } catch (error: Throwable) {
                processSsoError(error)
            }
        }
    }

    private fun processLastProvider(lastProvider: SsoProvider?) {
        // A null provider leaves lastSsoProvider without a value.
        lastProvider?.let {
            this.lastSsoProvider.value = mapper.apply(it)
        }
    }

    private fun processProviders(list: List<SsoProvider>) {
        val modifiedProviders = mapper.apply(list)
        items.value = modifiedProviders
    }

    private fun processSsoError(error: Throwable) {
        // Rethrowing cancellation lets the coroutine stop instead of showing an error or closing
        // the panel.
        when (error) {
            is CancellationException -> throw error
            is InternetConnectionError -> routerActions.value =
                ShowToast(R.string.auth_common_network_error)
            is ExceptionWithUserMessage -> routerActions.value =
                ShowErrorDialog(error.userMessage.orEmpty())
            else -> Timber.e(error)
        }
        // Runs after every non-cancellation branch, so a toast, dialog or log is always followed
        // by closing the panel.
        routerActions.value = ClosePanel
    }

    fun closePanel() {
        routerActions.value = ClosePanel
    }

    fun findProviders(searchRequest: String) {
        viewModelScope.launch {
            observeProgress.value = true
            try {
                val providers = repository.findSsoProviders(searchRequest)
                processProviders(providers)
            } catch (throwable: Throwable) {
                processSsoError(throwable)
            } finally {
                // The finally block clears progress on success, error or cancellation.
                observeProgress.value = false
            }
        }
    }

    /**
     * Widened from protected to public, so code outside the ViewModel can also trigger cleanup.
     */
    public override fun onCleared() {
        super.onCleared()
        mapper.clear()
        cookieManagerCleaner.clear()
    }

    fun openEntryOrClose() {
        // Posts the tab event first, then the close event.
        routerActions.value = OpenEntryTab
        routerActions.value = ClosePanel
    }

    fun openRegOrClose() {
        routerActions.value = OpenRegTab
        routerActions.value = ClosePanel
    }

    fun processResponse(result: SsoResult) {
        routerActions.value = SsoSucceeded(result)
        routerActions.value = ClosePanel
    }

    fun showErrorDialog(msg: String) {
        routerActions.value = ShowErrorDialog(msg)
    }

    /**
     * Overload for a social-network result. It sends SocnetSucceeded before ClosePanel, matching
     * the SSO overload.
     */
    fun processResponse(result: SocialAuthData) {
        routerActions.value = SocnetSucceeded(result)
        routerActions.value = ClosePanel
    }
}

/*
 * Base view model for a form screen that loads an HTML page, toggles a user agreement and can
 * share the page link. Subclasses supply both Single sources. start() loads the page into html,
 * and errors and share results are posted to action. Events from the edit-request helper are
 * forwarded into action and isUiBlocked from construction until onCleared.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.form

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.reactivex.Single

import ru.gardetra.sbis.certificate.request.decl.ResultEvent
import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.DisposeAndActionViewModel
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestObservers
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestViewModel
import ru.gardetra.sbis.certificate.request.ui.model.ProgressModel
import ru.gardetra.sbis.certificate.request.ui.model.TextData
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.event_bus.post
import ru.gardetra.sbis.verification_decl.host.HostDataProvider

internal abstract class FormViewModel(
    val repository: CertificateRequestRepository
) : DisposeAndActionViewModel<ActionMarker>(), ProgressModel {

    private val editRequestViewModel = EditRequestViewModel(repository)

    init {
        // postValue lets the helper report from any thread. The subscription lives until
        // onCleared.
        editRequestViewModel.subscribe(
            EditRequestObservers(
                { action.postValue(it) },
                { isUiBlocked.postValue(it) }
            )
        )
    }

    val html = MutableLiveData<String>()
    /**
     * Starts as true, so the progress stays visible until actionPageLoaded clears it.
     */
    override val progressVisibility = ObservableBoolean(true)

    val userAgreement = ObservableBoolean(false)

    abstract val title: TextData.ResId
    abstract val message: TextData
    abstract val agreement: MutableLiveData<TextData>

    val actionUserError: () -> Unit = {
        action.postValue(CommonActions.PrepareToGoWeb)
    }
    val actionCheckbox: () -> Unit = {
        userAgreement.set(!userAgreement.get())
    }
    val actionShare: () -> Unit = {
        addDisposable(createHtmlShareSingle().subscribe { value, ex ->
            if (ex != null) {
                // If repository.map returns null, the error action carries a null message.
                action.postValue(CommonActions.DeclarationActionError(repository.map(ex)?.message))
                return@subscribe
            }
            // The shared value is appended to fullUrl with no separator, so createHtmlShareSingle
            // must return text that fits directly after the host URL.
            action.postValue(CommonActions.SharePage(HostDataProvider.getHost().fullUrl + value))
        })
    }
    abstract val actionSuccess: () -> Unit
    val actionPageLoaded: () -> Unit = {
        progressVisibility.set(false)
    }

    fun getByEmail() = editRequestViewModel.getByEmail()
    fun goToWeb() = editRequestViewModel.goToWeb()

    override fun onCleared() {
        // Unsubscribing before super stops helper events from reaching the LiveData after
        // clearing.
        editRequestViewModel.unsubscribe()
        super.onCleared()
    }

    fun onSuccess() = editRequestViewModel.onSuccess()

    fun start() {
        // Reset on every call, so a reload shows progress again.
        progressVisibility.set(true)

        addDisposable(createHtmlSingle().subscribe { html, ex ->
            if (ex != null) {
                // A load failure is also broadcast as a FAILURE result, and the error action is
                // marked throwIt.
                EventBus.post(ResultEvent.FAILURE, viewModelScope)

                val msg = repository.map(ex)?.message
                action.postValue(CommonActions.DeclarationActionError(msg, throwIt = true))
                return@subscribe
            }

            // A null or empty page falls through to the generic error below. Only non-empty
            // content reaches html.
            html?.let {
                if (it.isNotEmpty()) {
                    this.html.postValue(it)
                    return@subscribe
                }
            }

            action.postValue(CommonActions.DeclarationActionError("Wrong HTML page content."))
        })
    }

    abstract fun createHtmlSingle(): Single<String>
    abstract fun createHtmlShareSingle(): Single<String>
}

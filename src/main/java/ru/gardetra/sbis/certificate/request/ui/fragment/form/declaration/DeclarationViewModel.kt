/*
 * Supplies the renewal statement form with its title, an agreement text with two clickable links,
 * and the repository calls behind them. Each repository call is an Rx Single whose subscription
 * goes to addDisposable. While a call runs, isUiBlocked is true, and its result reaches the
 * fragment as a value posted to action. Signing the statement either posts Next or reports failure
 * twice: as an error action and as a FAILURE result event. For the personal data link, the URL
 * returned by the repository decides between an external page, a nested rules sheet and an error.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration

import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Single
import ru.gardetra.sbis.certificate.request.decl.ResultEvent
import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.ui.fragment.form.FormViewModel
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.TextData
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.event_bus.post

/**
 * Вью-модель фрагмета "Заявления на перевыпуск сертификата".
 */
internal class DeclarationViewModel(
    repository: CertificateRequestRepository
) : FormViewModel(repository) {

    override val title: TextData.ResId = TextData.ResId(R.string.certreq_decl_title)

    override val message: TextData.NoData = TextData.NoData

    /**
     * Each span takes its start and end indexes from integer resources, so the ranges must match
     * the text of certreq_decl_links. The first range opens the personal data document and the
     * second the regulation page.
     */
    override val agreement = MutableLiveData<TextData>(
        TextData.ResIdClickableSpannable(
            R.string.certreq_decl_links, listOf(
                TextData.ResIdClickableSpannable.ClickableSpanData(
                    R.integer.certreq_decl_links_panel_start_index,
                    R.integer.certreq_decl_links_panel_end_index,
                    action = { onPersonalDataLinkClicked() }
                ),
                TextData.ResIdClickableSpannable.ClickableSpanData(
                    R.integer.certreq_decl_links_url_start_index,
                    R.integer.certreq_decl_links_url_end_index,
                    action = { onRegulationLinkClicked() }
                )
            )
        )
    )

    /**
     * Signs the statement with the UI blocked. The error message may be null, and the fragment
     * falls back to generic text in that case.
     */
    override val actionSuccess:() -> Unit = {
        repository.signRenewalStatement()
            .doOnSubscribe { isUiBlocked.postValue(true) }
            .doFinally { isUiBlocked.postValue(false) }
            .subscribe { _, error ->
                action.postValue(
                    when {
                        error != null -> {
                            // Announces the failed signing on the event bus in addition to showing
                            // the error.
                            EventBus.post(ResultEvent.FAILURE, viewModelScope)
                            CommonActions.DeclarationActionError(error.localizedMessage)
                        }
                        else -> {
                            CommonActions.Next
                        }
                    }
                )
                isUiBlocked.postValue(false)
            }.also(::addDisposable)
    }

    /**
     * The complete statement file is requested as a URL, and the adaptive version as content.
     */
    override fun createHtmlShareSingle(): Single<String> = repository.getRenewalStatementCompleteFileUrl()

    override fun createHtmlSingle(): Single<String> = repository.getRenewalStatementAdaptiveFileContent()

    internal fun onPersonalDataLinkClicked() {
        repository.getPersonalDataDocumentUrl()
            .doOnSubscribe { isUiBlocked.postValue(true) }
            .doFinally { isUiBlocked.postValue(false) }
            .subscribe({
                action.postValue(getUrlAction(it))
            }, {
                log(it)
                action.postValue(CommonActions.DeclarationActionError(it.localizedMessage))
            })
            .run(::addDisposable)
    }

    /**
     * For example, a string that is not a valid URL gives an error with no message. A valid URL
     * ending in .pdf opens in an external app, and any other valid URL opens in the rules sheet.
     */
    private fun getUrlAction(url: String): ActionMarker =
        when {
            !URLUtil.isValidUrl(url) -> CommonActions.DeclarationActionError(null)
            url.endsWith(".pdf") -> CommonActions.OpenWebPage(url)
            else -> OpenRulesFragment(url)
        }

    internal fun onRegulationLinkClicked() {
        // The regulation page has a fixed URL, so no repository call or UI blocking is needed.
        action.postValue(CommonActions.OpenWebPage("https://company.example/uc/license"))
    }

}

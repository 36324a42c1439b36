/*
 * Backs the reference-list form. It supplies the title, hint, agreement text, and the sources for
 * the HTML content and share URL. On creation it requests the agreement URL and makes the
 * agreement text clickable once the URL arrives. On confirmation it blocks the UI and signs in a
 * coroutine, then posts a result event and either closes the form or reports the error.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.form.reference_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Single
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate.request.decl.ResultEvent
import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.ui.fragment.form.FormViewModel
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.TextData
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.event_bus.post

/**
 * ViewModel формы со списком справок.
 *
 */
internal class ReferenceListViewModel(
    repository: CertificateRequestRepository
) : FormViewModel(repository) {

    override val title: TextData.ResId = TextData.ResId(R.string.certreq_ref_list_title)

    override val message: TextData.ResId = TextData.ResId(R.string.certreq_ref_list_hint)

    /**
     * Starts with no clickable spans, so the agreement text stays plain until the URL request in
     * init succeeds.
     */
    override val agreement = MutableLiveData<TextData>(
            TextData.ResIdClickableSpannable(R.string.certreq_ref_list_links, emptyList())
    )

    override fun createHtmlSingle(): Single<String> = repository.getReferenceListAdaptiveFileContent()

    init {
        addDisposable(
                repository.getAgreementUrl().subscribe { url, throwable ->
                    if (throwable != null) {
                        // On failure the text keeps no link, a failure result event is posted, and
                        // the error goes to repository.map, whose return value is not used here.
                        EventBus.post(ResultEvent.FAILURE, viewModelScope)
                        repository.map(throwable)
                    } else {
                        // The span's bounds come from two integer resources, and its listener gets
                        // this ViewModel and the received URL.
                        agreement.postValue(
                                TextData.ResIdClickableSpannable(
                                        R.string.certreq_ref_list_links,
                                        listOf(TextData.ResIdClickableSpannable.ClickableSpanData(
                                                R.integer.certreq_ref_list_links_start_index,
                                                R.integer.certreq_ref_list_links_end_index,
                                                AgreementLinkClickListener(this, url)
                                        ))
                                )
                        )
                    }
                }
        )
    }

    override fun createHtmlShareSingle(): Single<String> = repository.getReferenceListCompleteFileUrl()

    override val actionSuccess: () -> Unit = {
        isUiBlocked.postValue(true)
        viewModelScope.launch {
            try {
                repository.signReferenceList()
                EventBus.post(ResultEvent.SUCCESS)
                action.postValue(CommonActions.Close)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                EventBus.post(ResultEvent.FAILURE)
                action.postValue(CommonActions.DeclarationActionError(t.message))
            } finally {
                // Unblocks the UI after success, failure or cancellation alike.
                isUiBlocked.postValue(false)
            }
        }
    }
}

package ru.gardetra.sbis.certificate.request.ui

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope

import ru.gardetra.sbis.certificate.request.decl.RequestData
import ru.gardetra.sbis.certificate.request.decl.ResultEvent
import ru.gardetra.sbis.certificate.request.domain.Action
import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository
import ru.gardetra.sbis.certificate.request.domain.StateChanger
import ru.gardetra.sbis.certificate.request.ui.model.DisposeAndActionViewModel
import ru.gardetra.sbis.certificate.request.ui.model.ProgressModel
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.event_bus.post

/**
 * ViewModel для [CertificateRequestActivity], которая осуществляет запуск работы с репозиторием.
 * Также предоставляет флаг для показа спиннера и LiveData для навигационных событий.
 *
 * @see CertificateRequestActivity
 * @see CertreqHostBinding
 * @see [ProgressModel]
 * @see [Action]
 * @see [CertificateRequestRepository]
 */
internal class CertificateRequestViewModel(private val repository: CertificateRequestRepository) :
    DisposeAndActionViewModel<Action>(),
    ProgressModel {

    /**
     * True from construction, so the spinner is visible while crypto setup and the repository run.
     */
    override val progressVisibility = ObservableBoolean(true)

    /**
     * Lazy, so StateChanger is built with action from the base class. Navigation actions from the
     * repository flow through it.
     */
    private val stateChanger by lazy { StateChanger(action) }

    /** Set when the activity has started crypto attach and initialization on this ViewModel. */
    var isStarted = false

    /** Запустить работу с сертификатом */
    fun initialize(data: RequestData?) {
        // With no data the repository is never run. The user gets the generic error and the
        // activity closes.
        if (data == null) {
            progressVisibility.set(false)
            handle(IllegalArgumentException())
            return
        }
        // The subscription is tied to the ViewModel and disposed with it. Success only hides the
        // spinner, because screens come from stateChanger.
        repository.run(data, stateChanger)
            .subscribe { _, error ->
                progressVisibility.set(false)
                if (error != null) {
                    handle(error)
                }
            }.also { addDisposable(it) }
    }

    fun onCryptoProviderUnavailable(message: String) {
        progressVisibility.set(false)
        reportFailure(message)
    }

    /** Обработать ошибку при работе и репозиторием */
    private fun handle(throwable: Throwable) {
        // If mapping gives null or no message, the text is empty.
        reportFailure(repository.map(throwable)?.message ?: "")
    }

    private fun reportFailure(message: String) {
        // The failure event goes to EventBus listeners before the dialog. postValue lets this run
        // off the main thread.
        EventBus.post(ResultEvent.FAILURE, viewModelScope)
        action.postValue(Action.ShowError(message = message, finishByClose = true))
    }

}

package ru.gardetra.sbis.certificate.request.ui.fragment.key

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository
import ru.gardetra.sbis.certificate.request.ui.fragment.key.ActionGenerateKey.ActionGenerateError
import ru.gardetra.sbis.certificate.request.ui.fragment.key.ActionGenerateKey.Close
import ru.gardetra.sbis.certificate.request.ui.model.DisposeAndActionViewModel

/**
 * ViewModel экрана [DescriptionGenerateFragment] фичи "Генерация ключа подписи"
 * @see DisposeAndActionViewModel
 */

internal class DescriptionGenerateViewModel(
    private val repository: CertificateRequestRepository,
) : DisposeAndActionViewModel<ActionGenerateKey>() {

    /**
     * Set on the first click and cleared only inside the repository callback, so goToNextScreen
     * and actionCancel are ignored while a request is pending.
     */
    private var isClickHandlingInProgress = false

    var progressVisibility = MutableLiveData(false)

    /**
     * Запускает генерацию сертификата, при успехе закрывает экран
     */
    val goToNextScreen = {
        this.preventMultipleClicks {
            progressVisibility.postValue(true)
            addDisposable(repository.generateCertificate().subscribe { _, throwable ->
                if (throwable != null) {
                    // The parsed message may be null, in which case the fragment shows a generic
                    // text.
                    action.postValue(ActionGenerateError(repository.printAndParseError(throwable)?.message))
                } else {
                    progressVisibility.postValue(false)
                    action.postValue(Close)
                }
                isClickHandlingInProgress = false
            })
        }
    }

    val actionCancel: () -> Unit = {
        preventMultipleClicks {

            // The activity closes whether or not this check fails. An error is only passed to
            // printAndParseError.
            addDisposable(repository.statementContainsErrors().subscribe { _, throwable ->
                if (throwable != null) {
                    repository.printAndParseError(throwable)
                }
                action.postValue(Close)
                isClickHandlingInProgress = false
            })
        }
    }

    private fun preventMultipleClicks(function: () -> Unit) {
        if (isClickHandlingInProgress) {
            return
        }
        isClickHandlingInProgress = true
        function()
    }

    /**
     * A retry goes through the same click guard, which the error callback has already cleared.
     */
    fun onUserDecidesToRetryGeneration() = goToNextScreen()
}

/*
 * ViewModel for the key-generation description screen: the next-screen, cancel and retry actions
 * all pass through one click guard before their launcher runs, and the guard is shared between
 * them.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.key

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository
import ru.gardetra.sbis.certificate.request.ui.model.DisposeAndActionViewModel

/**
 * ViewModel экрана [DescriptionGenerateFragment] фичи "Генерация ключа подписи"
 * @see DisposeAndActionViewModel
 */

internal class DescriptionGenerateViewModel(
    val repository: CertificateRequestRepository,
) : DisposeAndActionViewModel<ActionGenerateKey>() {

    /**
     * While true, goToNextScreen, actionCancel and retry are all ignored.
     */
    var isClickHandlingInProgress = false

    var progressVisibility = MutableLiveData(false)

    /**
     * Запускает генерацию сертификата, при успехе закрывает экран
     */
    val goToNextScreen = {
        this.preventMultipleClicks(GoToNextScreenLauncher(this))
    }

    val actionCancel: () -> Unit = {
        preventMultipleClicks(ActionCancelLauncher(this))
    }

    private fun preventMultipleClicks(function: () -> Unit) {
        if (isClickHandlingInProgress) {
            return
        }
        // Set before the launcher runs, so a click arriving during it is dropped.
        isClickHandlingInProgress = true
        function()
    }

    /**
     * Retry reuses the same guard, so it does nothing while a click is being handled.
     */
    fun onUserDecidesToRetryGeneration() = goToNextScreen()
}

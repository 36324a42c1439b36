/*
 * Handles the continue click: it shows progress, then generates the certificate through the
 * repository in the view model's scope. On success it posts ResultEvent.SUCCESS, hides progress
 * and closes the screen. On failure it logs, posts ResultEvent.FAILURE, hides progress and posts
 * an error action with the mapped message. Cancellation is rethrown, and isClickHandlingInProgress
 * is cleared in every outcome.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.key

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.certificate.request.decl.ResultEvent
import ru.gardetra.sbis.crypto_common.event_processing.postWithTimeout
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.event_bus.EventBus

/** Обработчик нажатия на кнопку “Продолжить”. */
internal class GoToNextScreenLauncher(private val viewModel: DescriptionGenerateViewModel) : () -> Unit {
    override fun invoke() {
        // Posted before the launch so progress shows at once, without waiting for the coroutine to
        // start.
        viewModel.progressVisibility.postValue(true)
        viewModel.viewModelScope.launch {
            try {
                viewModel.repository.generateCertificate()
                EventBus.postWithTimeout(ResultEvent.SUCCESS)
                viewModel.progressVisibility.postValue(false)
                viewModel.action.postValue(ActionGenerateKey.Close)
            } catch (e: CancellationException) {
                // Rethrown so that cancellation is neither logged nor reported as a failure.
                throw e
            } catch (t: Throwable) {
                log(this, t)
                EventBus.postWithTimeout(ResultEvent.FAILURE)
                viewModel.progressVisibility.postValue(false)
                // The repeat flag is true only for an RpcException with code 65500; any other
                // throwable gives false.
                viewModel.action.postValue(
                    ActionGenerateKey.ActionGenerateError(
                        viewModel.repository.map(t)?.message,
                        isRepeatAvailable = t is RpcException
                                && (t.errorCode == 65500)
                    )
                )
            } finally {
                viewModel.isClickHandlingInProgress = false
            }
        }
    }
}

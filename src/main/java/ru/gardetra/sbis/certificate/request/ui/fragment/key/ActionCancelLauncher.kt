/*
 * Handles the cancel click by launching a coroutine in the view model's scope that calls
 * repository.statementContainsErrors(). A failure posts ResultEvent.FAILURE and passes the
 * throwable to repository.map. In every outcome, the finally block posts ActionGenerateKey.Close
 * and clears isClickHandlingInProgress.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.key

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate.request.decl.ResultEvent
import ru.gardetra.sbis.crypto_common.event_processing.postWithTimeout
import ru.gardetra.sbis.event_bus.EventBus

/** Обработчик нажатия на кнопку “Отменить”. */
internal class ActionCancelLauncher(private val viewModel: DescriptionGenerateViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            try {
                viewModel.repository.statementContainsErrors()
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation is not reported as a failure event.
                throw e
            } catch (t: Throwable) {
                EventBus.postWithTimeout(ResultEvent.FAILURE)
                viewModel.repository.map(t)
            } finally {
                viewModel.action.postValue(ActionGenerateKey.Close)
                // Cleared in finally so the flag is reset even when the coroutine is cancelled.
                viewModel.isClickHandlingInProgress = false
            }
        }
    }
}

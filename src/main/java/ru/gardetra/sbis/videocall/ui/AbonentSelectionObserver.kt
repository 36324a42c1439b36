/*
 * Listens for abonent-selection results under a fixed request key and, for each result, sends a
 * SIP call transfer event to the videocall service, then shows a notification that the call was
 * transferred. invoke suspends for as long as the result flow is collected, so the calling
 * coroutine owns the subscription. The work for each result runs in the view model's scope, with
 * the service call on the IO dispatcher. The notification is posted only when notify returns
 * without throwing.
 */
package ru.gardetra.sbis.videocall.ui

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communication_decl.call_abonents.AbonentsSelectionResultManager
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.data.commands.models.AlertData
import ru.gardetra.sbis.videocall.generated.SipCallTransferEvent
import ru.gardetra.sbis.videocall.generated.VideocallService
import ru.gardetra.sbis.videocall.generated.VideocallUiEvent
import timber.log.Timber

/**
 * Обработчик события выбора целевого абонента для перевода звонка.
 */
internal class AbonentSelectionObserver(private val resultManager: AbonentsSelectionResultManager,
                                        private val viewModel: CallViewModel) {

    /**
     * Отслеживаем результаты выбора абонента
     */
    suspend operator fun invoke() {
        resultManager.getSelectionResult("VIDEO_CALL_TRANSFER_ABONENT_SELECTION_REQUEST_KEY")
                .collect { result ->
                    viewModel.viewModelScope.launch {
                        // A null or blank phone, for example "  ", is passed on to the transfer
                        // event as null.
                        val phone: String? = result.phone?.takeIf(String::isNotBlank)
                        runCatching {
                            withContext(Dispatchers.IO) {
                                val service: VideocallService = VideocallService.instance()
                                val uiEvent = VideocallUiEvent().apply {
                                    storedType = 27
                                    fieldSipCallTransferEvent = SipCallTransferEvent(phone)
                                }
                                // The event carries both the type code and the transfer payload
                                // set just above.
                                service.notify(uiEvent)
                            }
                        }.onSuccess {
                            Timber.i("Call transfer abonent selected and transfered: phone=%s", phone)
                            viewModel.showNotification.postValue(AlertData(
                                    viewModel.stringProvider.getString(R.string.videocall_sip_call_transferred),
                                    null,
                                    AlertData.AlertLevel.NOTIFICATION
                            ))
                        }.onFailure {
                            // Cancellation is rethrown so the coroutine stops normally; any other
                            // failure ends this coroutine with no notification and no log.
                            if (it is CancellationException) throw it
                        }
                    }
                }
    }
}

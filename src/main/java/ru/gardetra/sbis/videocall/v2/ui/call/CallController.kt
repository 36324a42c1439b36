package ru.gardetra.sbis.videocall.v2.ui.call

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communication_decl.call_abonents.AbonentsSelectionResultManager
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.v2.domain.session.CallScreenSession
import timber.log.Timber

private const val CALL_TRANSFER_SELECTION_SCREEN_TAG = "CallTransferSelectionScreen"

class CallController {

    private val viewModelMapper: (TrackHolder) -> Unit = ::enterFullScreen
    
    private suspend fun subscribeCallTransferSelectionResult(resultManager: AbonentsSelectionResultManager) {
        // Suspends for as long as the result flow stays active. Each Success or Cancel is
        // forwarded to the controller as a screen event.
        resultManager
            .getSelectionResult("VIDEO_CALL_TRANSFER_ABONENT_SELECTION_REQUEST_KEY")
            .collect { message ->
                when (message) {
                    is Success -> {
                        // An empty selection still produces CallTransferSelectionResult, with an
                        // empty list.
                        val abonents = message.result.selectedUuidList.map { it.mapToAbonent() }
                        controller {
                            onEvent(CallScreenEvent.CallTransferSelectionResult(abonents))
                        }
                    }
                    
                    is Cancel -> controller {
                        onEvent(CallScreenEvent.CallTransferSelectionCancel)
                    }
                }
            }
    }

    private suspend fun subscribeToScreenSession(session: CallScreenSession) {
        Timber.tag("Videocall.Ui").d("CallController: subscribed to CallScreenSession")
        // Both flows are collected concurrently, and this call returns only after both finish. A
        // failure in either cancels the other and is rethrown to the caller.
        coroutineScope {
            launch {
                session
                    .eglContext
                    .collect { context ->
                        eglContext.value = context
                    }
            }
            launch {
                session
                    .cameraPreview
                    .collect { context ->
                        cameraPreview.value = context
                    }
            }
        }
    }
}

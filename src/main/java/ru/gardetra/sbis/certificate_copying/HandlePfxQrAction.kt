/*
 * Reads the part count and the current part index from the scanned QR content, then classifies the
 * part against the count and index already held in state. A correct part is dispatched to the
 * executor as state updates. Every part of a multi-part certificate except the last reopens the
 * "scan next" dialog. A wrong index shows an error and offers another scan. A wrong part count or
 * empty content ends the flow by throwing.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingException
import ru.gardetra.sbis.certificate_copying.mvi.CopyingMessage
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.ui.CopyingDialog
import ru.gardetra.sbis.certificate_copying.utils.PfxPartState
import ru.gardetra.sbis.certificate_copying.utils.PfxUriUtil
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getRes

/**
 * Класс, который отправляет сообщение о типе состояния выбранного QR сертификата .pfx, если сертификат состоит
 * из нескольких частей и если это их последовательное сканирование, тогда показываем диалог "Отсканировать следующую часть"
 */
internal class HandlePfxQrAction(private val content: String,
                        private val state: CopyingState,
                        private val executor: CopyingExecutor) {
    operator fun invoke() {
        val countOfParts = PfxUriUtil.getCountOfParts(content)
        val indexOfCurrentPart = PfxUriUtil.getIndexOfCurrentPart(content)
        // The part is judged against both its own header values and the values recorded from
        // earlier scans. That is how repeated or out-of-order parts are caught.
        when(PfxUriUtil.getPfxPartState(content,
                        countOfParts,
                        indexOfCurrentPart,
                        state.actualCountOfParts,
                        state.actualCurrentPartIndex)) {
            PfxPartState.CORRECT -> {
                // A single-part certificate is stored whole, with no index, and no next-scan
                // dialog is shown.
                if (countOfParts == 1) {
                    executor.dispatch(CopyingMessage.UpdateComplexPfxData(complexPfxData = content))
                } else if (indexOfCurrentPart < countOfParts - 1) {
                    // Indexes are zero-based, so the last part has index countOfParts - 1. For
                    // example, with 3 parts, indexes 0 and 1 go through this branch and index 2
                    // goes through the last one.
                    if (indexOfCurrentPart == 0) {
                        // The total count is recorded only once, on the first part, so later parts
                        // can be checked against it.
                        executor.dispatch(CopyingMessage.UpdateCountOfPfxParts(countOfParts))
                    }
                    executor.dispatch(CopyingMessage.UpdateComplexPfxData(indexOfCurrentPart, content))
                    // The last accepted index is stored so that the next scan can be compared with
                    // it.
                    executor.dispatch(CopyingMessage.UpdateCurrentPfxPartIndex(indexOfCurrentPart))
                    executor.showDialog(CopyingDialog.ScanNext)
                } else if (indexOfCurrentPart == countOfParts - 1) {
                    // The last part is stored without updating the index and without showing the
                    // scan dialog.
                    executor.dispatch(CopyingMessage.UpdateComplexPfxData(indexOfCurrentPart, content))
                }
            }
            PfxPartState.INCORRECT_PART_INDEX -> {
                // The Elvis operator binds tighter than <=. With no recorded index the right side
                // is Int.MIN_VALUE, so the result is "unexpected". For example, with a recorded
                // index of 1, a scanned 1 gives "already scanned" and a scanned 3 gives
                // "unexpected".
                val error = if (indexOfCurrentPart <= state.actualCurrentPartIndex ?: Int.MIN_VALUE) {
                    getRes(R.string.certcopy_import_via_qr_message_error_already_scanned)
                } else {
                    getRes(R.string.certcopy_import_via_qr_message_error_unexpected)
                }
                executor.showMessage(MessageData.DialogData(error))
                // The scan dialog is reopened so the user can retry after the error.
                executor.showDialog(CopyingDialog.ScanNext)
            }
            PfxPartState.INCORRECT_COUNT_OF_PARTS -> throw Cause.IncorrectQrData()
            PfxPartState.EMPTY -> throw CopyingException.CanceledByUser
        }
    }
}

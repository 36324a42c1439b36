package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.base.EventParameters
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult
import ru.gardetra.sbis.certificate_copying_decl.domain.Direction

/**
 * Метод обратного вызова при событии импорта сертификата по PFX - установка результата.
 *
 * @param params параметры текущей операции: статус выполнения и возможный текст ошибки
 */
internal fun CopyingExecutor.remotePfxImportEvent(params: java.util.HashMap<String, String>) {
    // The result flag is true only for the text "true", in any letter case. A missing key or any
    // other value leads to the failure branch.
    val result = if (params[EventParameters.RESULT.key].toBoolean()) {
        CopyingResult.Success(Direction.Export)
    } else {
        // The error text may be absent, so the cause can carry null.
        CopyingResult.Failure(cause = CopyingResult.Cause.Undefined(params[EventParameters.ERROR_TEXT.key]))
    }
    setResult(result)
}

/**
 * Метод обратного вызова при событии импорта сертификата по PFX отмена операции.
 */
internal fun CopyingExecutor.remotePfxImportCancel() {
    // A user cancel always ends as a CanceledByUser failure.
    setResult(CopyingResult.Failure(CopyingResult.Cause.CanceledByUser))
}

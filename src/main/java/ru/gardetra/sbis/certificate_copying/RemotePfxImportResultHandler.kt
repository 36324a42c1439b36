/*
 * Maps a remote PFX import's outcome parameters to a copying result: RESULT equal to "true",
 * ignoring case, means import success, otherwise a failure.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.base.EventParameters
import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_common.text_utils.getValue

internal class RemotePfxImportResultHandler(private val params: HashMap<String, String>, private val executor: CopyingExecutor) {

    fun handle() {
        val result = if (params[EventParameters.RESULT.key].toBoolean()) {
            CopyingResult.Success(CopyingDirection.IMPORT)
        } else {
            val errorText = params[EventParameters.ERROR_TEXT.key]?.let { getValue(it) }
                ?: getRes(R.string.certcopy_something_went_wrong)
            // Every failure is wrapped as Cause.Undefined; for example, RESULT "false" without
            // ERROR_TEXT yields Undefined holding the generic resource string.
            CopyingResult.Failure(Cause.Undefined(errorText))
        }

        executor.setResult(result)
    }
}

/*
 * Callback through which a CopyingResult is delivered to its implementer.
 */
package ru.gardetra.sbis.certificate_copying.base

import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult

interface CopyingResultListener {
    fun onCopyingResult(copyingResult: CopyingResult)
}

/*
 * Wraps the presenter's onScannerResult as a (ScannerResult) -> Unit function value, so scanner
 * results can be handed back through a plain callback.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import ru.gardetra.sbis.edo_decl.scanner.ScannerResult

internal class StartScannerCallback(
    private val receiver: AttachmentListViewerPresenterImpl<*, *>
) : (ScannerResult) -> Unit {
    override fun invoke(result: ScannerResult) = receiver.onScannerResult(result)

}

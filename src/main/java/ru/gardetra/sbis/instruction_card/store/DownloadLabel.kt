/*
 * Produces a Download label carrying the given original-download request each time it is invoked.
 */
package ru.gardetra.sbis.instruction_card.store

import ru.gardetra.sbis.attachments.loading.decl.request.DownloadOriginalRequest

internal class DownloadLabel(
    private val request: DownloadOriginalRequest
) : () -> InstructionCardStore.Label {
    override fun invoke() = InstructionCardStore.Label.Download(request)
}

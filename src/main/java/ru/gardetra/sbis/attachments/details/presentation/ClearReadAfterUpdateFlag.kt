/*
 * Used as a callback on each new details model: it clears the presenter's needReadAfterUpdate flag
 * when built with readAfterUpdate true, and otherwise does nothing.
 */
package ru.gardetra.sbis.attachments.details.presentation

import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM

internal class ClearReadAfterUpdateFlag constructor(
    private val readAfterUpdate: Boolean,
    private val impl: AttachmentDetailsPresenterImpl
) : (AttachmentDetailsVM) -> Unit {

    override fun invoke(p1: AttachmentDetailsVM) {
        if (readAfterUpdate) impl.needReadAfterUpdate = false
    }
}

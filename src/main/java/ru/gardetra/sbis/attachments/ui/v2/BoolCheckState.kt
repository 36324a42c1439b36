package ru.gardetra.sbis.attachments.ui.v2

import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState

/**
 * Check state that holds only a checked or unchecked flag.
 */
internal data class BoolCheckState(
    val isChecked: Boolean
) : AttachmentCheckState

package ru.gardetra.sbis.attachments.ui.v2

/**
 * Check state that holds only a checked or unchecked flag.
 */
internal data class BoolCheckState(
    val isChecked: Boolean
) : AttachmentCheckState

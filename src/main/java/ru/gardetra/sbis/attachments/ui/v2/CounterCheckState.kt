package ru.gardetra.sbis.attachments.ui.v2

import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState

/**
 * Check state that holds a count. No range is enforced on counter.
 */
internal data class CounterCheckState(
    val counter: Int
) : AttachmentCheckState

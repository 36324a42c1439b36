package ru.gardetra.sbis.attachments.ui.v2

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.attachments.ui.v2.state.UpdatableAttachmentCheckState

/**
 * Check state that holds a count and its later values. No range is enforced on counter.
 */
data class CounterCheckState(
    val counter: Int,
    val updates: Flow<Int>
) : UpdatableAttachmentCheckState<Int>(counter, updates)

/*
 * Boolean check state whose updates are an empty flow, so no later values are supplied.
 */
package ru.gardetra.sbis.attachments.ui.v2

import kotlinx.coroutines.flow.emptyFlow
import ru.gardetra.sbis.attachments.ui.v2.state.UpdatableAttachmentCheckState

internal data class BoolCheckState(
    val isChecked: Boolean
) : UpdatableAttachmentCheckState<Boolean>(isChecked, emptyFlow())

/*
 * Supplies a fixed rights state for the buffer list. The flow starts at `CAN_WRITE` and, since
 * `refresh` does nothing, it never changes.
 */
package ru.gardetra.sbis.disk.diskmain.buffer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsTypeProvider
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams

/**
 * Rights type provider for the buffer attachment list; writing is always allowed.
 */
class BufferListRightsTypeProvider: AttachmentListRightsTypeProvider<BufferListParams> {

    /**
     * The mutable flow is exposed only as `StateFlow`, and nothing here ever assigns it.
     */
    override val rightsType: StateFlow<AttachmentListRightsType> = MutableStateFlow(AttachmentListRightsType.CAN_WRITE)

    /**
     * `params` is ignored, null included.
     */
    override suspend fun refresh(params: BufferListParams?) {}
}

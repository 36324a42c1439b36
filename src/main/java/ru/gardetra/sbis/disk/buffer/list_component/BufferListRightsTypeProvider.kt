/*
 * Reports fixed write rights for the buffer list: the state flow starts at CAN_WRITE, and no code
 * here changes it.
 */
package ru.gardetra.sbis.disk.buffer.list_component

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsTypeProvider
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams

@Reusable
class BufferListRightsTypeProvider @Inject constructor() : AttachmentListRightsTypeProvider<BufferListParams> {

    override val rightsType: StateFlow<AttachmentListRightsType> =
        MutableStateFlow(AttachmentListRightsType.CAN_WRITE)

    /**
     * Refreshing has no effect for any params, including null, so the rights stay CAN_WRITE.
     */
    override suspend fun refresh(listParams: BufferListParams?) {
        // do nothing
    }
}

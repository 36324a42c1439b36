package ru.gardetra.sbis.attachments.decl.v2

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/** Есть ли права не ниже [AttachmentListRightsType.CAN_READ_PLUS]. */
val AttachmentListRightsType.isReadPlusOrHigher
    get() = AttachmentListRightsType.CAN_READ_PLUS <= this

/** Права на запись.
 */
val AttachmentListRightsType.isWriteOrHigher
    get() = AttachmentListRightsType.CAN_WRITE <= this

/**
 * Поставщик прав на список вложений.
 *
 * @property rightsType Текущие права на список.
 */
interface AttachmentListRightsTypeProvider<PARAMS : AttachmentListParams> {
    val rightsType: StateFlow<AttachmentListRightsType>

    /**
     * Обновить права для параметров списка [params].
     */
    suspend fun refresh(params: PARAMS?)
}

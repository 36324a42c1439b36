package ru.gardetra.sbis.attachments.attachment_list.move

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentMoveService
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams

/**
 * Настройки экрана перемещения вложений [attachmentsLocalIds] из списка с параметрами [listParams]
 * через сервис [moveService].
 */
@Parcelize
class MoveAttachmentConfig(
    val listParams: DefAttachmentListParams,
    val moveService: DefAttachmentMoveService,
    val attachmentsLocalIds: List<UUID>
) : Parcelable

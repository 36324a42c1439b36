/*
 * Builds the intent that opens the move screen by packing the list params, the move service and
 * the chosen local attachment ids into a MoveAttachmentConfig. The factory is @Parcelize, so its
 * two constructor properties must be types that Parcelize can write.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import android.content.Context
import android.content.Intent

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.attachment_list.move.MoveAttachmentActivity
import ru.gardetra.sbis.attachments.attachment_list.move.MoveAttachmentConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory

@Parcelize
internal class DefAttachmentMoveScreenIntentFactory(
    private val listParams: DefAttachmentListParams,
    private val moveService: DefAttachmentMoveService,
): AttachmentMoveScreenIntentFactory {

    /**
     * The ids are passed on in the order given, without filtering.
     */
    override fun createMoveScreenIntent(
        context: Context,
        attachmentLocalIds: List<UUID>
    ): Intent = MoveAttachmentActivity.createIntent(
        context = context,
        config = MoveAttachmentConfig(listParams, moveService, attachmentLocalIds)
    )
}

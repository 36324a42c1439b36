package ru.gardetra.sbis.attachments.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType

/**
 * Интерфейс для реализации логики определения, разрешено ли действие над конкретным вложением.
 * Реализации данного интерфейса не должны удерживать сильные ссылки на контекст приложения или что-то отвечающее за
 * жц в целом.
 */
sealed interface AllowedActionResolver: Parcelable {

    /**
     * Разрешено ли действие [actionType] для вложения [attachmentModel].
     */
    fun isActionAllowed(attachmentModel: AttachmentModel, actionType: AttachmentActionType): Boolean

    /**
     * Действие запрещено для всех вложений всегда.
     */
    @Parcelize
    class AlwaysFalse: AllowedActionResolver {
        /**
         * Ignores both arguments, so the model and the action never affect the result.
         */
        override fun isActionAllowed(attachmentModel: AttachmentModel, actionType: AttachmentActionType): Boolean = false
    }

    /**
     * Действие разрешено для всех вложений всегда.
     */
    @Parcelize
    class AlwaysTrue: AllowedActionResolver {
        /**
         * Ignores both arguments, so every action is allowed for every attachment.
         */
        override fun isActionAllowed(attachmentModel: AttachmentModel, actionType: AttachmentActionType): Boolean = true
    }

    /**
     * Разрешены только действия из [allowedActions].
     */
    @Parcelize
    class FromActions(val allowedActions: Set<AttachmentActionType>): AllowedActionResolver {
        /**
         * Depends only on the action type, never on the attachment; an empty set forbids every
         * action.
         */
        override fun isActionAllowed(attachmentModel: AttachmentModel, actionType: AttachmentActionType): Boolean =
            actionType in allowedActions
    }
}

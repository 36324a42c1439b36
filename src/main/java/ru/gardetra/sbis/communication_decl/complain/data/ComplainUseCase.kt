package ru.gardetra.sbis.communication_decl.complain.data

import java.io.Serializable
import java.util.UUID

/**
 * Сценарий подачи жалобы.
 */
sealed class ComplainUseCase : Serializable {

    /** Пользователь, которого нужно заблокировать вместе с жалобой. */
    open val personToBlock: UUID? = null

    /** Копия сценария с причиной [reasonType]; сценарии без причины возвращают себя. */
    open fun copyWithReason(reasonType: ComplainReasonType): ComplainUseCase = this

    /** Жалоба на сообщение [messageUuid] в переписке [conversationUuid]. */
    data class ConversationMessage(
        val messageUuid: UUID,
        val conversationUuid: UUID,
        val isChat: Boolean
    ) : ComplainUseCase()

    /** Жалоба на диалог или чат [uuid]. */
    data class Conversation(
        val uuid: UUID,
        val isChat: Boolean,
        val reasonType: ComplainReasonType? = null,
        override val personToBlock: UUID? = null
    ) : ComplainUseCase() {
        override fun copyWithReason(reasonType: ComplainReasonType): ComplainUseCase = copy(reasonType = reasonType)
    }

    /** Жалоба на комментарий [commentUuid] к документу [documentUuid]. */
    data class Comment(
        val commentUuid: UUID,
        val documentUuid: UUID
    ) : ComplainUseCase()

    /** Жалоба на пользователя [uuid]. */
    data class User(
        val uuid: UUID,
        override val personToBlock: UUID? = null
    ) : ComplainUseCase()

    /** Жалоба на группу [uuid]. */
    data class Group(val uuid: UUID) : ComplainUseCase()

    /** Жалоба на форум [forumUuid] группы [groupUuid]. */
    data class Forum(
        val forumUuid: UUID,
        val groupUuid: UUID
    ) : ComplainUseCase()

    /** Жалоба на новость [uuid]. */
    data class News(val uuid: UUID) : ComplainUseCase()

    /** Жалоба на отзыв [reviewUuid] о заведении [placeUuid]. */
    data class SabyReview(
        val reviewUuid: UUID,
        val placeUuid: UUID
    ) : ComplainUseCase()

    /** Жалоба на заведение [placeUuid]. */
    data class SabyPlace(val placeUuid: UUID) : ComplainUseCase()
}

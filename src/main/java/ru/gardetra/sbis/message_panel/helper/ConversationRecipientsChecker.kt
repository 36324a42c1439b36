/*
 * RxJava Function that takes a conversation UUID paired with the chosen recipients and returns
 * either those recipients or an empty list, based on the interactor's all-members check.
 * Departments and individual people are first flattened into one list of person UUIDs.
 */
package ru.gardetra.sbis.message_panel.helper

import io.reactivex.functions.Function

import java.util.UUID

import kotlin.Pair

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientDepartmentItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientPersonItem
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor

/**
 * Проверяет, выбраны ли все участники беседы. Если да -
 * возвращает пустой список получателей.
 */
internal class ConversationRecipientsChecker(
   private val interactor: MessagePanelRecipientsInteractor,
) : Function<Pair<UUID?, List<RecipientItem>>, List<RecipientItem>> {

    /**
     * Department UUIDs themselves are left out; only the people inside each department count, and
     * duplicates are kept.
     */
    private fun List<RecipientItem>.toUuidList(): List<UUID> {
        return this.filterIsInstance<RecipientDepartmentItem>()
            .map { it.personModels.map { model -> model.uuid } }.flatten() +
                this.filterIsInstance<RecipientPersonItem>().map { it.uuid }
    }

    override fun apply(conversationAndRecipients: Pair<UUID?, List<RecipientItem>>): List<RecipientItem> {
        val (conversationUuid, recipients) = conversationAndRecipients
        // A null conversation UUID skips the interactor call, so the recipients come back
        // unchanged.
        return if (conversationUuid != null &&
            interactor.checkAllMembersSelected(conversationUuid, recipients.toUuidList().asArrayList())
        ) {
            emptyList()
        } else {
            recipients
        }
    }
}

/*
 * Declares callbacks for mail actions: opening an email chain with its tags, toggling a
 * conversation's importance by swipe, and marking conversations important in bulk.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.mail

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.common.mail.MailModel
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Слушатель действий с почтой
 */
interface MailActionsListener {

    /**
     * The tags list is nullable, so implementations must cope with no tags.
     */
    fun onEmailChainButtonClick(mailModel: MailModel, tags: List<TagData>?)

    fun onSwipeUpdateImportance(conversationModel: ConversationModel)

    /**
     * Пометить разговоры как важные
     */
    fun markImportantByMassOperation()
}

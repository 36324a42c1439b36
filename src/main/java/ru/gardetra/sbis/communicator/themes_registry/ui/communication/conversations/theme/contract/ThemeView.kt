package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

/**
 * Экран реестра тем.
 */
interface ThemeView {

    /** Показать загруженный список тем; пустой список показывает заглушку. */
    fun showConversations(conversations: List<ConversationModel>)

    /**
     * Показать в шапке вкладки диалогов и чатов, когда доступны обе, иначе заголовок доступного реестра.
     */
    fun changeHeaderByTabsAvailabilityChanges(isDialogsAvailable: Boolean, isChannelsAvailable: Boolean)

    /**
     * Показать на вкладках счётчики непрочитанных и непросмотренных (первое и второе значения пар).
     */
    fun setUnreadAndUnviewedCounters(dialogsCounter: Pair<Int, Int>, chatsCounter: Pair<Int, Int>)

}

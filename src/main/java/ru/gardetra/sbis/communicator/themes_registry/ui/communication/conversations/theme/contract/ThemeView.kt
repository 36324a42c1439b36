package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeMassButtonsConfig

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

    /** Обновить [count] тем списка, начиная с позиции адаптера [position]. */
    fun notifyItemsChanged(position: Int, count: Int)

    /** Показать ([visible]) или скрыть режим отметки: панель массовых действий. */
    fun changeCheckModeVisibility(visible: Boolean)

    /** Настроить кнопки панели массовых действий по отмеченным темам. */
    fun configureMassButtonsPanel(config: ThemeMassButtonsConfig)

    /** Спросить подтверждение удаления отмеченных тем; [forAll] - с выбором удаления у всех. */
    fun showDeleteConfirmation(forAll: Boolean)
}

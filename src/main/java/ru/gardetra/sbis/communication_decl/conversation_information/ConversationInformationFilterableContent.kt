package ru.gardetra.sbis.communication_decl.conversation_information

/**
 * Содержимое вкладки экрана информации о переписке, поддерживающее фильтр файлов.
 */
interface ConversationInformationFilterableContent {

    /** Применить фильтр [filter]. */
    fun setFilter(filter: ConversationInformationFilesFilter)
}

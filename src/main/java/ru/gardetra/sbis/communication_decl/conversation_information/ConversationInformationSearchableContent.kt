package ru.gardetra.sbis.communication_decl.conversation_information

/**
 * Содержимое вкладки экрана информации о переписке, поддерживающее поиск.
 */
interface ConversationInformationSearchableContent {

    /** Применить поисковый запрос [query]. */
    fun setSearchQuery(query: String)
}

package ru.gardetra.sbis.communication_decl.conversation_information

/**
 * Фильтр файлов на вкладке файлов экрана информации о переписке.
 */
enum class ConversationInformationFilesFilter {
    AllCategories,
    Images,
    Documents,
    AudioVideo
}

package ru.gardetra.sbis.info_decl.knowledge_ui

/**
 * Содержимое базы знаний: вики компании или инструкции.
 */
enum class KnowledgeBaseContent {
    /** Вики компании. */
    Wiki,

    /** Инструкции. */
    Instructions
}

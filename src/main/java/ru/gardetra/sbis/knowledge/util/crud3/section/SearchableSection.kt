package ru.gardetra.sbis.knowledge.util.crud3.section

/**
 * Секция, поддерживающая поиск.
 */
interface SearchableSection {

    /**
     * Задает поисковый запрос.
     */
    fun setSearchQuery(query: String)
}

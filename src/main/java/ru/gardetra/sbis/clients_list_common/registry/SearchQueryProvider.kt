package ru.gardetra.sbis.clients_list_common.registry

/** Предоставляет текст поискового запроса. */
interface SearchQueryProvider {
    /** Текст поискового запроса. */
    val searchQuery: String?
}

package ru.gardetra.sbis.my_documents.ui.add_doc

/**
 * Стейт для списка документов
 *
 * @param hasSearchInput признак видимости строки поиска
 * @param hasSearchIcon флаг присутствия иконки поиска
 * @param searchQuery поисковой запрос
 * @param title заголовок
 * @param items документы
 */
data class State(
    val hasSearchInput: Boolean = true,
    val hasSearchIcon: Boolean = false,
    val searchQuery: String = "",
    val title: String? = null,
    val items: List<AddDocItem> = emptyList()
)

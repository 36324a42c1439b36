package ru.gardetra.sbis.clients_list_common.registry

/** Инструмент для работы с поисковой строкой и фильтром. */
interface SearchUpdater {

    /** Устанавливает текст поискового запроса. */
    fun updateSearchText(text: String?)

    /** Изменяет видимость панели поиска. */
    fun changVisibilitySearchPanel(isVisible: Boolean)

    /** Устанавливает строки с описанием текущего фильтра. */
    fun setFilterBrief(filters: List<String>)
}

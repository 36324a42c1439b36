package ru.gardetra.sbis.disk.diskmain.ui.search

/**
 * События, получаемые из вью поиска Диска.
 */
sealed interface DiskSearchViewEvent {

    /**
     * Пользователь изменил текст поискового запроса.
     * @param query накопленный текст запроса
     * @param forced запрос подтверждён действием поиска на клавиатуре
     * @see DiskSearchViewModel.query
     */
    data class OnSearchQueryChanged(val query: String, val forced: Boolean) : DiskSearchViewEvent
}

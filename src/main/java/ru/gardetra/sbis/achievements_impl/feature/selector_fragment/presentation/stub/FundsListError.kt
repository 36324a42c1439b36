package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.stub

/**
 * Список с причинами ошибок, которые возникают при загрузке списка ПиВ/Вознаграждений
 *
 * @property NO_CONNECTION             нет соединения с интернетом
 * @property SERVICE_UNAVAILABLE       сервис недоступен
 * @property NO_FILTER_RESULTS         пустой список после применения фильтра
 * @property NO_SEARCH_RESULTS         пустой список после поиска
 * @property NO_DOCUMENTS              нет документов
 * @property NO_FOLDER_DOCUMENTS       пусто в папке
 * @property EMPTY_LIST                пустой список
 * @property DEFAULT_ERROR             общая ошибка
 *
 */
internal enum class FundsListError {
    /**
     * Each value maps to exactly one stub in ListStubContentProvider.getStub, whose when has no
     * else, so a new value needs a branch there.
     */
    NO_CONNECTION,
    SERVICE_UNAVAILABLE,
    NO_FILTER_RESULTS,
    NO_SEARCH_RESULTS,
    NO_DOCUMENTS,
    NO_FOLDER_DOCUMENTS,
    EMPTY_LIST,
    DEFAULT_ERROR
}

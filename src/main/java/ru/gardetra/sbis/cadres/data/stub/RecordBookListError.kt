package ru.gardetra.sbis.cadres.data.stub

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Типы ошибок при обновлении списка трудовой книжки.
 */
@ExcludeFromCoverageGenerated // Тривиальная enum
enum class RecordBookListError {

    /**
     * Ошибка отсутствия сети.
     */
    NO_CONNECTION,

    /**
     * Ошибка недоступности сервиса.
     */
    SERVICE_UNAVAILABLE,

    /**
     * В списке все записи скрыты фильтром.
     */
    NO_FILTER_RESULTS,

    /**
     * Ни одной записи не найдено поиском.
     */
    NO_SEARCH_RESULTS,

    /**
     * В списке нет ни одной записи.
     */
    NO_DATA,

    /**
     * Ошибка по умолчанию.
     */
    DEFAULT_ERROR
}

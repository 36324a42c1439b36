package ru.gardetra.sbis.motivation.feature.common.stub

/**
 * Типы ошибок списка выплат, ЗП, стимулов, KPI.
 */
internal enum class MotivationListError(val isVisibleInputPanel: Boolean, val isVisibleFabButton: Boolean) {
    /** Нет связи на клиенте. */
    NO_CONNECTION(isVisibleInputPanel = false, isVisibleFabButton = false),
    /** Недоступен сервис. */
    SERVICE_UNAVAILABLE(isVisibleInputPanel = false, isVisibleFabButton = false),
    /** По задаваемому фильтру результатов нет. */
    NO_FILTER_RESULTS(isVisibleInputPanel = true, isVisibleFabButton = true),
    /** По задаваемому тексту поиска результатов нет. */
    NO_SEARCH_RESULTS(isVisibleInputPanel = true, isVisibleFabButton = true),
    /** Пустой хвостик. */
    EMPTY_DATA(isVisibleInputPanel = false, isVisibleFabButton = true),
    /** Нет результатов в выбранной папке. */
    EMPTY_FOLDER_DATA(isVisibleInputPanel = true, isVisibleFabButton = true),
    /** Простая ошибка. */
    DEFAULT_ERROR(isVisibleInputPanel = false, isVisibleFabButton = false)
}

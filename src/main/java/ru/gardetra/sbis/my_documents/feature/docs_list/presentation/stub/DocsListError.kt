package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.stub

/**
 * Типы ошибок списка документов.
 */
enum class DocsListError(
    private val visibleInputPanel: Boolean,
    private val visibleFabButton: Boolean
) {
    /** Нет связи на клиенте. */
    NO_CONNECTION(visibleInputPanel = false, visibleFabButton = false),

    /** Недоступен сервис. */
    SERVICE_UNAVAILABLE(visibleInputPanel = false, visibleFabButton = false),

    /** По задаваемому фильтру результатов нет. */
    NO_FILTER_RESULTS(visibleInputPanel = true, visibleFabButton = true),

    /** По задаваемому тексту поиска результатов нет. */
    NO_SEARCH_RESULTS(visibleInputPanel = true, visibleFabButton = true),

    /** Документов нет. */
    NO_DOCUMENTS(visibleInputPanel = false, visibleFabButton = true),

    /** Нет документов в выбранной папке. */
    NO_FOLDER_DOCUMENTS(visibleInputPanel = true, visibleFabButton = true),

    /** Простая ошибка. */
    DEFAULT_ERROR(visibleInputPanel = false, visibleFabButton = false);

    /** Видна ли панель ввода при этой ошибке. */
    fun isVisibleInputPanel(): Boolean = visibleInputPanel

    /** Видна ли кнопка создания при этой ошибке. */
    fun isVisibleFabButton(): Boolean = visibleFabButton
}

package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

/**
 * Ответ при сохранении изменений.
 */
sealed interface SaveResult {
    /**
     * Ответ от сервера получен успешно.
     *
     * @param isSuccess true - изменения сохранены, false - нет, false ответ сервиса.
     */
    class RefreshResult(val isSuccess: Boolean) : SaveResult

    /**
     * Ошибка ответа сервиса, ошибка логики его работы.
     */
    object DocflowError : SaveResult

    /**
     * Остальные ошибки.
     */
    object OtherError : SaveResult
}

package ru.gardetra.sbis.master.certificate.decl

/**
 * Результат действия
 */
enum class ResultEvent {
    /**
     * Успешно
     */
    SUCCESS,

    /**
     * Ошибка
     */
    FAILURE
}

package ru.gardetra.sbis.certificate.request.decl

/**
 * Результат события.
 */
enum class ResultEvent {
    /** Успешный результат */
    SUCCESS,

    /** Неудачный результат */
    FAILURE,
}

package ru.gardetra.sbis.review

/**
 * Событие, которое может привести к запросу отзыва о приложении. Реализуется перечислениями событий модулей.
 */
interface ReviewEvent

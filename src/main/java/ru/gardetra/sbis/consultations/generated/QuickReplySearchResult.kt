package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Результат поиска по быстрому ответу; поля заполняет нативная часть.
 */
@Keep
class QuickReplySearchResult

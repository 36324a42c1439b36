package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * ru: Структура, описывающая совпадение в тексте сообщения. Используется для подсветки найденного “фрагмента”.
    en: A structure that describes a match in the message text. It is used to highlight the found "fragment".
 */
@Keep
data class ConsultationSearchResult(
    /**
     * ru: Поле, в котором найден фрагмент.
    en: A field in which a fragment is found.
     */
    var place: SearchResultPlace = SearchResultPlace.AUTHOR,
    /**
     * ru: Начало фрагмента, индекс первой подсвеченной буквы.
    en: The start of the fragment, the index of the first highlighted letter.
     */
    var start: Int = 0,
    /**
     * ru: Конец фрагмента, индекс последней подсвеченной буквы.
    en: The end of the fragment, the index of the last highlighted letter.
     */
    var end: Int = 0,
)

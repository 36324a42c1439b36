package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Тип автора варианта ответа.
 */
@Keep
enum class PossibleAnswerAuthorType {
    BY_AUTHOR
}

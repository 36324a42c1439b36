package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Фильтр списка вариантов ответа.
 */
@Keep
class PossibleAnswerListFilter

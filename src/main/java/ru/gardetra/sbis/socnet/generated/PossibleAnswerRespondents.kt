package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Респонденты варианта ответа.
 *
 * @property possibleAnswer вариант ответа.
 * @property respondents первые ответившие этим вариантом.
 * @property countMore сколько ещё ответивших не вошло в [respondents].
 */
@Keep
@Suppress("ALL")
data class PossibleAnswerRespondents(
    var possibleAnswer: PossibleAnswer = PossibleAnswer(),
    var respondents: ArrayList<Respondent> = ArrayList(),
    var countMore: Int = 0,
)

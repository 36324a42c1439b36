package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Респонденты варианта ответа.
 */
@Keep
class PossibleAnswerRespondents

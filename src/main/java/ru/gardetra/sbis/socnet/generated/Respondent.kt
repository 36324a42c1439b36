package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Респондент опроса.
 */
@Keep
class Respondent

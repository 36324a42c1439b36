package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Респондент опроса.
 */
@Keep
@Suppress("ALL")
data class Respondent(
    var person: UUID? = null,
    var url: String = "",
    var name: String = "",
    var position: String? = null,
    var comment: String? = null,
)

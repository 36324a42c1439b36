/*
 * An enum of three day kinds, used by DaysTypeDto, which defaults to BASE.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class DaysType { BASE,
ADDITIONAL,
ANY
}

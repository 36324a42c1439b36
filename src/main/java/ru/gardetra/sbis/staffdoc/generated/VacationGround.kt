/*
 * Lists the grounds a vacation may rest on, with OTHER for any remaining ground.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/** Список оснований. */
@Keep
enum class VacationGround {
    SPECIAL_CONDITIONS,
    CLIMATE_CONDITIONS,
    DISABILITY,
    DAMAGE,
    COLLCONTRACT,
    /** Другое. */
    OTHER
}

/*
 * Lists the eight grounds a vacation may have, in a fixed declared order.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class VacationGround {
    SPECIAL_CONDITIONS,
    CLIMATE_CONDITIONS,
    DISABILITY,
    DAMAGE,
    COLLCONTRACT,
    OTHER,
    MAIN,
    EXT
}

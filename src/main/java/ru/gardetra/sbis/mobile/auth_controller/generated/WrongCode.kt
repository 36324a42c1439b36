/*
 * Carries no real data; dummy only fills the required data-class parameter.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class WrongCode(
    val dummy: Unit? = null
)

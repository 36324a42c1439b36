/*
 * Signal to show unlock, carrying no data. A data class needs at least one parameter.
 */
package ru.gardetra.sbis.mobile.multi_auth_controller.generated

import androidx.annotation.Keep

@Keep
data class ShowUnlock(
    val dummy: Unit? = null
) {
}

/*
 * Mutable caller record that defaults to an UNKNOWN type, an empty name and null phone, id and
 * url.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CallerData(
    var type: CallerType = CallerType.UNKNOWN,
    var name: String = "",
    var phone: String? = null,
    var id: UUID? = null,
    var url: String? = null
)

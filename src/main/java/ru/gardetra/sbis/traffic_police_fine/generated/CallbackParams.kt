/*
 * Carries a refresh callback's parameters: an optional UUID and a status code defaulting to
 * SUCCESS.
 */
package ru.gardetra.sbis.traffic_police_fine.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.fm_core.generated.StatusCode

@Keep
data class CallbackParams (
        var uuid: UUID? = null,
        var statusCode: StatusCode = StatusCode.SUCCESS
)

/*
 * Holds a UUID and a short group type, used to anchor connection list pagination.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class ConnectionAnchor(
        var id: UUID,

        /**ID класса*/
        var groupType: Short
) {

}

/*
 * Holds a photo URL, initials and a background colour hex, all null unless set.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep

@Keep
data class CallerPhotoData(
    var photoUrl: String? = null,
    var initials: String? = null,
    var backgroundColorHex: String? = null
)

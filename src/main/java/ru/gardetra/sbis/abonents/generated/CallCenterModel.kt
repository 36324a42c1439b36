/*
 * Pairs an id string with a PhotoData object; both have default values.
 */
package ru.gardetra.sbis.abonents.generated

import androidx.annotation.Keep

@Keep
data class CallCenterModel (
	var id: String = "",
	var photoUrl: PhotoData = PhotoData()
)

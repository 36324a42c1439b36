/*
 * Wraps a mutable list of RefreshEventData entries, which starts empty unless a list is supplied.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class RefreshEventDataPayload(
    @Keep
    var data: ArrayList<RefreshEventData> = arrayListOf()
)

/*
 * Wraps a mutable list of DocEventInfo entries, which starts empty unless a list is supplied.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class RefreshEventPayload(
    @Keep
    var docs: ArrayList<DocEventInfo> = arrayListOf()
)

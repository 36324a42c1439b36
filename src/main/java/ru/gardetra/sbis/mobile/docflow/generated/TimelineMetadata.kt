/*
 * Every field defaults to empty, so the record can be built without arguments.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
public data class TimelineMetadata (
    var docType: String = "",
    var objectNameForView: String = "",
    var other: HashMap<String, String> = hashMapOf(),
)

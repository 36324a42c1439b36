/*
 * Holds a mutable string-to-string map that starts empty and is not Parcelable.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

import java.util.HashMap

@Keep
data class StartEventParams(
    var params: HashMap<String, String> = hashMapOf()
)

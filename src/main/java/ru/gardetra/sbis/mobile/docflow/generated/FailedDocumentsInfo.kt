/*
 * Holds error strings in a mutable list that starts empty.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
data class FailedDocumentsInfo (
    @Keep
    var errors: ArrayList<String> = arrayListOf()
)

/*
 * Holds seven mutable Boolean flags named after face roles, all defaulting to true, so a
 * no-argument instance has every flag set.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
data class FacesToCalculate(
    var responsible: Boolean = true,
    var department: Boolean = true,
    var ourOrg: Boolean = true,
    var face1: Boolean = true,
    var face2: Boolean = true,
    var face3: Boolean = true,
    var author: Boolean = true,
)

/*
 * Holds eight independent, mutable Boolean flags, all false by default, so a new instance starts
 * with every flag cleared.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
data class RemoveOwnership(var responsible: Boolean = false,
                           var department: Boolean = false,
                           var ourOrg: Boolean = false,
                           var face1: Boolean = false,
                           var face2: Boolean = false,
                           var face3: Boolean = false,
                           var author: Boolean = false,
                           var linksFaces: Boolean = false)

/*
 * Carries only an Int id; its default of 0 allows a no-argument constructor.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

@Keep
data class GeneralSelectionIntId (
        var id: Int = 0
)

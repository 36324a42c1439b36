/*
 * Holds a selection's size, status and view-mode flags, all of them mutable.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags

@Keep
data class SelectionCounter(
    var size: Long? = null, var status: SelectionStatus = SelectionStatus.SET, var viewMode: EnumFlags<SelectionViewModeFlags> = EnumFlags(8L)
)

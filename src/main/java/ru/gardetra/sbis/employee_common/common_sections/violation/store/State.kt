/*
 * Parcelable state of the violation block. toModel converts it into the UI Model.
 */
package ru.gardetra.sbis.employee_common.common_sections.violation.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.Model
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.ViolationConfiguration

@ExcludeFromCoverageGenerated
@Parcelize
data class State(
    val isAvailable: Boolean = false,
    val totalCount: Int = 0,
    val countWithConsequences: Int = 0,
    val configuration: ViolationConfiguration = ViolationConfiguration(false)
) : Parcelable {

    /**
     * The block is shown only when it is available and has at least one violation. For example,
     * isAvailable=true with totalCount=0 gives isVisible=false, while totalCount=3 gives true.
     * canOpen is copied from the configuration.
     */
    fun toModel() = Model(
        isVisible = isAvailable && totalCount > 0,
        totalCount = totalCount,
        countWithConsequences = countWithConsequences,
        canOpen = configuration.canOpen
    )
}

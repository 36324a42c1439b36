/*
 * Holds the button list and panel visibility as parcelable state, and converts it to the view
 * model the panel renders.
 */
package ru.gardetra.sbis.employee_common.common_sections.floating_btns.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView

@Parcelize
@ExcludeFromCoverageGenerated
internal data class FabButtonsState(
    val buttons: List<FabButton> = emptyList(),
    val isVisible: Boolean = true,
) : Parcelable {
    /**
     * Passes both fields through unchanged.
     */
    fun toModel() = FabButtonsView.Model(buttons, isVisible)
}

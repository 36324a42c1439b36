/*
 * Holds the chevron state of collapsible cells: observable label and left text, the current CTYPE,
 * and a callback given the block id and state.
 */
package ru.gardetra.sbis.motivation.feature.month.view.cells

import androidx.annotation.StringRes
import androidx.databinding.ObservableField

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.motivation.feature.common.view.BlockType

/**
 * Вью-модель открывающего шеврона для сворачиваемых ячеек
 */
internal data class ChevronVM(
    var label: ObservableField<String>,
    var ctype: CTYPE,
    val leftText: ObservableField<String> = ObservableField(""),
    var clickAction: (idBlock: Long, type: CTYPE) -> Unit = { _, _ -> },
    val blockType: BlockType,
    var id: Long = -1L
) {
    // Prints the label's contents via get() and leaves out leftText and clickAction.
    override fun toString(): String =
        "ChevronVM(label=${label.get()}, ctype=${ctype.name}, blockType=$blockType, id=$id)"

    enum class CTYPE(@StringRes val icon: Int) {
        OPEN(R.string.design_mobile_icon_double_arrow_down),
        CLOSE(R.string.design_mobile_icon_double_arrow_up),
        /**
         * GONE has no icon: -1 is no resource id.
         */
        GONE(-1)
    }
}

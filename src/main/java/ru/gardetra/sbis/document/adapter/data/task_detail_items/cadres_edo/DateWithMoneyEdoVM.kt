/*
 * Describes a date row with optional prefix, weekday and money text, plus an observable top
 * padding that changeTopPadding switches between the config value and CadresConfig.NO_PADDING.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

import androidx.databinding.ObservableInt

data class DateWithMoneyEdoVM(
    val datePrefix: CharSequence,
    val date: CharSequence,
    val weekDay: CharSequence = "",
    val money: CharSequence = "",
    val needShowDatePrefix: Boolean = true,
    val needShowMoney: Boolean = true,
    override val config: CadresConfig = CadresConfig.NO_CONFIG
) : CadresEdoVM() {

    /**
     * Starts at the config padding, and because it is declared in the body it is left out of
     * data-class equality.
     */
    val observablePaddingTop = ObservableInt(config.paddingTop)

    fun changeTopPadding(noPadding: Boolean) {
        if (noPadding) {
            observablePaddingTop.set(CadresConfig.NO_PADDING)
        } else {
            observablePaddingTop.set(config.paddingTop)
        }
    }
}

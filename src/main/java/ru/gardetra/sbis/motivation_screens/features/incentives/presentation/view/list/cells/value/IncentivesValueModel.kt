/*
 * Carries a value row's texts, optional value and icon URL template.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.cells.value

import ru.gardetra.sbis.motivation_common.kpi.ValueVariant

data class IncentivesValueModel(
    val title: String,
    val comment: String,
    private val iconUrl: String,
    val value: ValueVariant?
) {
    val hasIcon: Boolean get() = iconUrl.isNotEmpty()
    /**
     * Replaces each %d with the size: "icon_%d" and 96 give "icon_96".
     */
    fun buildUrl(size: Int): String = iconUrl.replace("%d", size.toString())
}

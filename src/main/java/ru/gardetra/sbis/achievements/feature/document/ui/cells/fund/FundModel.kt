/*
 * Holds what the fund cell displays, keeping the icon URL private behind a visibility flag and a
 * size-based builder.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.fund

import androidx.annotation.Px
import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.Balance
import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.FundInteractType
import ru.gardetra.sbis.achievements.feature.document.ui.cells.Padding

internal data class FundModel(
    val name: String,
    val balance: Balance?,
    private val virtualCoinIconUrl: String?,
    val type: FundInteractType,
    val padding: Padding = Padding(),
) {
    /**
     * The icon shows only when both a URL and a balance exist.
     */
    val virtualCoinIconIsVisible: Boolean = virtualCoinIconUrl != null && balance != null

    /**
     * Each "%d" in the template becomes the pixel size; for example, size 48 turns "icon_%d" into
     * "icon_48". The result is null when there is no URL.
     */
    fun buildUrl(@Px size: Int) = virtualCoinIconUrl?.replace(oldValue = "%d", newValue = "$size")
}

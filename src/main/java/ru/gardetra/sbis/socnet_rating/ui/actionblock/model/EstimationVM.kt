/*
 * Pairs one estimation with its person collage manager and styling; isEstimated is true only when
 * that manager's dataList is neither null nor empty.
 */
package ru.gardetra.sbis.socnet_rating.ui.actionblock.model

import androidx.annotation.ColorInt
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager
import ru.gardetra.sbis.socnet_rating.data.model.Estimation

data class EstimationVM(
    val personManager: SocnetPersonCollageLineViewManager,
    val estimation: Estimation,
    val styleResId: Int,
    @ColorInt val backgroundTintColor: Int
) {

    val isEstimated: Boolean
        get() = !personManager.dataList.isNullOrEmpty()
}

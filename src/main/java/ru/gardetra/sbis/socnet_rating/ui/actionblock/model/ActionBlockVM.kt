/*
 * Holds the action block's titles, viewers manager, per-estimation models and checked estimation;
 * iterating it walks the estimations list through Kotlin class delegation.
 */
package ru.gardetra.sbis.socnet_rating.ui.actionblock.model

import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager
import ru.gardetra.sbis.socnet_rating.data.model.Estimation

data class ActionBlockVM(
    @JvmField val viewersTitle: String,
    @JvmField val estimatesTitle: String,
    @JvmField val viewersManager: SocnetPersonCollageLineViewManager,
    @JvmField val estimations: List<EstimationVM>,
    @JvmField val checked: Estimation
): Iterable<EstimationVM> by estimations

package ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.settings

import ru.gardetra.sbis.socnet_rating.data.model.Estimation
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.view.DefaultRatingStyleFactory

/**
 * Фабрика, создающая настройки блока оценок, содержащих лайки и дизлайки.
 *
 * @param isTabletFullscreen находится ли блок в полноэкранном режиме на планшете.
 * @param supportReviewEvents поддержка событий просмотра.
 */
class LikeDislikeActionBlockSettingsFactory(
    private val isTabletFullscreen: Boolean = false,
    private val supportReviewEvents: Boolean = false
) : ActionBlockSettings.Factory {

    /**
     * Always gives exactly two estimations, like then dislike. INSERTION keeps that order on
     * screen instead of sorting by counter.
     */
    override fun createSettings(
        canEstimate: Boolean,
        showViewers: Boolean
    ): ActionBlockSettings {
        return ActionBlockSettings(
            canEstimate = canEstimate,
            estimations = listOf(Estimation.LIKE, Estimation.DISLIKE),
            styleFactory = DefaultRatingStyleFactory(),
            withViewers = showViewers,
            sortingType = ActionBlockSettings.SortingType.INSERTION, // управляются порядком в estimations
            isTabletFullScreen = isTabletFullscreen,
            supportReviewEvents = supportReviewEvents
        )
    }
}

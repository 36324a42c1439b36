/*
 * Builds news action block settings with like, angry, laugh and shocked estimations, sorted by
 * counter and drawn with the default rating style. The tablet full-screen flag is fixed when the
 * factory is created.
 */
package ru.gardetra.sbis.news.util

import ru.gardetra.sbis.socnet_rating.data.model.Estimation
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.view.DefaultRatingStyleFactory

/**
 * Фабрика настроек блока действий для новости.
 * @param isTabletFullScreen fullscreen режим на планшетах.
 */
class NewsActionBlockSettingsFactory(private val isTabletFullScreen: Boolean = false) : ActionBlockSettings.Factory {

    /**
     * Both visibility flags come from the caller on every call, and a new list and style factory
     * are built each time.
     */
    override fun createSettings(showEstimations: Boolean, showSharing: Boolean): ActionBlockSettings {
        return ActionBlockSettings(
            showEstimations,
            listOf(Estimation.LIKE, Estimation.ANGRY, Estimation.LAUGH, Estimation.SHOCKED),
            DefaultRatingStyleFactory(),
            showSharing,
            ActionBlockSettings.SortingType.COUNTER,
            isTabletFullScreen
        )
    }

}

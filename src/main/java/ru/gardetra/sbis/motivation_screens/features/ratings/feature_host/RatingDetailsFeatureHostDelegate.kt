/*
 * Makes the rating details screen the start screen of a feature host, for one employee and one
 * rating. The delegate is parcelable, so its constructor values are stored with it. The host reads
 * startScreen to get the fragment.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.feature_host

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.MotivationFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.StartScreen
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsFragment

/**
 * Делегат screen host для перехода на экран
 * подробной информации о рейтинге.
 *
 * @property personUUID идентификатор сотрудника, для которого показывать данные
 * @property ratingId идентификатор рейтинга
 *
 * @constructor создает делегат
 */
@Parcelize
internal class RatingDetailsFeatureHostDelegate(
    private val personUUID: UUID,
    private val ratingId: Long,
    override val hideBottomNavigation: Boolean,
    override val fragmentOpenArgs: FragmentOpenArgs,
    override val resultKeys: ResultKeys = ResultKeys("", "")
) : MotivationFeatureHostDelegate {

    /**
     * The getter builds a new StartScreen on every read. The fragment is created only when the
     * host calls the lambda, not when this property is read.
     */
    override val startScreen: StartScreen
        get() {
        return StartScreen.FragmentScreen {
            // Only the person, the rating id and fragmentOpenArgs reach the fragment.
            // hideBottomNavigation and resultKeys stay on the delegate, where the host can read
            // them.
            RatingDetailsFragment.newInstance(
                personUUID = personUUID,
                ratingId = ratingId,
                openArgs = fragmentOpenArgs,
            )
        }
    }
}

/*
 * Opens the process for creating a new achievement for a given recipient. The fragment is built by
 * the selector provider taken from the plugin's singleton component, and the router navigates only
 * when a fragment is produced.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.feature_host

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFragmentProvider
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DelegateRouter
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.FeatureHostResult
import java.util.UUID

/**
 * Результат для метода [AchievementsResult.Factory.createResultForCreateNewAchievements]
 *
 * @param personUUID уникальный идентификатор физического лица
 * @param fragmentOpenArgs аргументы для открытия фрагмента
 */
@Parcelize
internal class AchievementsResultOpenCreateNewAchievement(
    private val personUUID: UUID,
    private val fragmentOpenArgs: FragmentOpenArgs
) : AchievementsResult, FeatureHostResult, Parcelable {

    override fun openNextScreen(router: DelegateRouter) {
        val achievementsSelectorProvider: AchievementsFragmentProvider? =
            MotivationPlugin.provideSingletonComponent().dependency.achievementsSelectorProvider
        // personUUID becomes the recipient. The status-bar spacing and the swipe-back behaviour
        // are both copied from the open arguments handed down by the list delegate.
        val destination: Fragment? =
            achievementsSelectorProvider?.createAchievementCreationProcessFragment(
                recipientUUID = personUUID,
                needAddDefaultTopPadding = fragmentOpenArgs.givenSpaceForStatus,
                swipeBackEnabled = fragmentOpenArgs.swipeBackEnabled

            )

        // If the provider is missing or returns a null fragment, the user stays on the current
        // screen and no error is raised.
        if (destination != null) {
            router.openFragment(destination)
        }
    }
}

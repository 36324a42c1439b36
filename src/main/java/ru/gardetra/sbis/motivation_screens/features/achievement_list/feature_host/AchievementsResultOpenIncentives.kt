/*
 * Opens the incentives screen, which is built directly from the stored open arguments.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.feature_host

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DelegateRouter
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.FeatureHostResult
import ru.gardetra.sbis.motivation_screens.features.incentives.IncentivesFragment

@Parcelize
internal class AchievementsResultOpenIncentives(
    private val openArgs: FragmentOpenArgs
) : AchievementsResult, FeatureHostResult, Parcelable {

    /**
     * Unlike the other results, this one looks up no provider, so the fragment is never null and
     * router.openFragment is called on every invocation.
     */
    override fun openNextScreen(router: DelegateRouter) {
        val destination: Fragment = IncentivesFragment.newInstance(
            openArgs = openArgs
        )

        router.openFragment(destination)
    }

}

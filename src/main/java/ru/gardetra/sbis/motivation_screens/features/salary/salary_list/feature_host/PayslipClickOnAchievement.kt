/*
 * Turns a payslip click on an achievement into navigation. When the host calls openNextScreen, it
 * takes a fragment provider from the plugin's singleton component and opens, through the router,
 * the fragment built from the stored document id, converted achievement type and status-space
 * flag.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.feature_host

import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.payslip.PayslipSelectionResult
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.features.common.achievements.toAchievementsFeatureType
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DelegateRouter
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.FeatureHostResult

@Parcelize
internal class PayslipClickOnAchievement(
    private val docUUID: UUID,
    private val type: AchievementsType,
    private val openArgs: FragmentOpenArgs
) : PayslipSelectionResult, FeatureHostResult {

    override fun openNextScreen(
        router: DelegateRouter
    ) {
        // If the dependency supplies no provider, the method returns before touching the router,
        // so the click opens nothing.
        val cadresFragmentProvider =
            MotivationPlugin.provideSingletonComponent().dependency.achievementsFragmentProvider ?: return
        router.openFragment(cadresFragmentProvider.getFragment(
            documentUUID = docUUID,
            docType = type.toAchievementsFeatureType(),
            needAddDefaultTopPadding = openArgs.givenSpaceForStatus
        ))
    }
}

/*
 * Opens the screen of a single achievement document after the list requests it. The fragment comes
 * from a provider held by the plugin's singleton component and is selected by the document UUID
 * and its resolved type.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.feature_host

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DelegateRouter
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.FeatureHostResult
import java.util.UUID

/**
 * Результат для метода [AchievementsResult.Factory.createResultForOpenAchievementDocument]
 *
 * @param documentUUID uuid документа
 * @param type тип документа
 * @param openArgs аргументы для открытия фрагмента
 */
@Parcelize
internal class AchievementsResultOpenAchievementDocument(
    private val documentUUID: UUID,
    private val type: AchievementsType,
    private val openArgs: FragmentOpenArgs
) : AchievementsResult, FeatureHostResult, Parcelable {

    override fun openNextScreen(router: DelegateRouter) {
        val achievementsFragmentProvider =
            MotivationPlugin.provideSingletonComponent().dependency.achievementsFragmentProvider
        // Both the provider and the fragment it returns may be null. The givenSpaceForStatus flag
        // decides whether the document screen adds its default top padding.
        val destination: Fragment? = achievementsFragmentProvider?.getFragment(
            documentUUID = documentUUID,
            docType = type,
            needAddDefaultTopPadding = openArgs.givenSpaceForStatus
        )

        // When no fragment is available, the call returns without navigating and without telling
        // the router anything.
        if (destination != null) {
            router.openFragment(destination)
        }
    }

}

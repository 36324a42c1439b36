/*
 * Handles navigation out of the achievement list. The filter opens on top of the current fragment.
 * The other three actions return an AchievementsResult to the parent fragment manager under the
 * injected request and data keys, and a listener there decides what to show. Every action runs
 * inside execute, which supplies the fragment the lambda acts on.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.filter.SbisFilterComponent
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.features.achievement_filter.AchievementsFilterSourceProvider
import ru.gardetra.sbis.motivation_screens.features.achievement_filter.FilterSettings
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

class AchievementListRouter(private val resultKeys: ResultKeys) : FragmentRouter(), Router<Fragment> {

    fun openFilter(filterSettings: FilterSettings) {
        // Showing the filter through childFragmentManager ties the filter sheet to this fragment
        // rather than to its parent.
        execute { fragment ->
            SbisFilterComponent.show(
                AchievementsFilterSourceProvider(filterSettings),
                fragment.childFragmentManager
            )
        }
    }

    fun openAchievement(result: AchievementsResult) {
        execute { fragment ->
            fragment.parentFragmentManager.setFragmentResult(
                resultKeys.requestKey,
                bundleOf().apply {
                    // The parent listener has to read the parcelable back with this same dataKey
                    // under the same requestKey, or the result is not seen.
                    putParcelable(resultKeys.dataKey, result)
                }
            )
        }
    }

    fun openIncentives(result: AchievementsResult) {
        execute { fragment ->
            fragment.parentFragmentManager.setFragmentResult(
                resultKeys.requestKey,
                bundleOf().apply {
                    // Same bundle shape as openAchievement, so the parent can only tell the cases
                    // apart by the contents of the result itself.
                    putParcelable(resultKeys.dataKey, result)
                }
            )
        }
    }

    fun openAchievementCreationScreen(result: AchievementsResult) {
        execute { fragment ->
            fragment.parentFragmentManager.setFragmentResult(
                resultKeys.requestKey,
                bundleOf().apply {
                    putParcelable(resultKeys.dataKey, result)
                }
            )
        }
    }

}

/*
 * Builds the achievement-list screens required by the AchievementListFeature contract, translating
 * the contract's enums and flags into this module's own types. createAchievementsListScreen
 * returns a host fragment driven by an AchievementsFeatureHostDelegate.
 * newBadgesListFragmentForPerson returns AchievementListFragment directly, with open data
 * describing one person. The private toOpenFilter extension turns the boolean relevance flag into
 * the initial actuality filter. Nothing is kept between calls, and each call creates a new
 * fragment.
 */
package ru.gardetra.sbis.motivation_screens.contract

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult
import ru.gardetra.sbis.motivation_decl.features.achievements.ActualType
import ru.gardetra.sbis.motivation_decl.features.achievements.RegulationFilterType
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.features.achievement_list.AchievementListFragment
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListOpenData
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListOpenFilter
import ru.gardetra.sbis.motivation_screens.features.achievement_list.feature_host.AchievementsFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.common.achievements.MotivationActualType
import ru.gardetra.sbis.motivation_screens.features.common.achievements.MotivationFilterRegulationType
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.MotivationFeatureHostFragment
import ru.gardetra.sbis.motivation_screens.features.common.model.person_name.PersonName

/**
 * Реализация [AchievementListFeature].
 */
class AchievementListFeatureImpl : AchievementListFeature {

    /**
     * Отображение экрана со списком достижений конкретного сотрудника.
     *
     * @param personUUID идентификатор сотрудника.
     * @param personId идентификатор сотрудника.
     * @param actualType фильтр по актуальности достижений в их списке.
     * @param regulationType фильтр по типу регламента достижений.
     * @param hideBottomNavigation если `true`, нижняя навигация скрывается.
     * @param openArgs параметры открытия фичи.
     * @return фрагмент с экраном списка достижений конкретного сотрудника.
     */
    override fun createAchievementsListScreen(
        personUUID: UUID,
        personId: Long,
        actualType: ActualType,
        regulationType: RegulationFilterType,
        hideBottomNavigation: Boolean,
        openArgs: FragmentOpenArgs
    ): Fragment {
        // The host fragment gets a delegate with all arguments passed through unchanged, except
        // the two filter enums, which are mapped to their motivation counterparts.
        return MotivationFeatureHostFragment.newInstance(
            AchievementsFeatureHostDelegate(
                personUUID = personUUID,
                personId = personId,
                actualType = when(actualType){
                    ActualType.ALL -> MotivationActualType.ALL
                    ActualType.ONLY_ACTUAL -> MotivationActualType.ONLY_ACTUAL
                },
                regulationType = when(regulationType){
                    // The regulation filter is mapped the same way for all three values, e.g.
                    // ONLY_PENALTY stays ONLY_PENALTY.
                    RegulationFilterType.ALL -> MotivationFilterRegulationType.ALL
                    RegulationFilterType.ONLY_ENCOURAGEMENT -> MotivationFilterRegulationType.ONLY_ENCOURAGEMENT
                    RegulationFilterType.ONLY_PENALTY -> MotivationFilterRegulationType.ONLY_PENALTY
                },
                hideBottomNavigation = hideBottomNavigation,
                fragmentOpenArgs = openArgs
            )
        )
    }

    /**
     * Builds the person's badge list without the host. A null name, photo URL or achievements type
     * becomes an empty string through orEmpty, so the open data never holds null for them. The
     * whole user name goes into the first PersonName argument. Of args, only the relevance flag is
     * read. Result keys and factory pass through unchanged.
     */
    override fun newBadgesListFragmentForPerson(
        personUUID: UUID,
        personId: Long,
        userName: String?,
        userImageURL: String?,
        achievementsType: String?,
        args: AchievementListFeature.AchievementListFilterOpenArgs,
        needAddDefaultTopPadding: Boolean,
        needHideNavigation: Boolean,
        requestKeys: ResultKeys,
        resultFactory: AchievementsResult.Factory
    ): Fragment {

        // needAddDefaultTopPadding becomes givenSpaceForStatus of the open args, while
        // needHideNavigation is also handed to the fragment as its own argument.
        return AchievementListFragment.newInstance(
            openData = AchievementListOpenData.PersonAchievements(
                personUUID = personUUID,
                personId = personId,
                photoUrl = userImageURL.orEmpty(),
                personName = PersonName(userName.orEmpty(),"",""),
                motivationTitle = achievementsType.orEmpty(),
                initialFilter = args.toOpenFilter()
            ),
            openArgs = FragmentOpenArgs(
                hideBottomBar = !needHideNavigation,
                givenSpaceForStatus = needAddDefaultTopPadding
            ),
            resultKeys = requestKeys,
            resultFactory = resultFactory,
            needHideNavigation = needHideNavigation
        )
    }
}
/**
 * A true relevance flag opens the list with only actual achievements, and false opens it with all
 * of them. Only actualType is given to the filter here.
 */
private fun AchievementListFeature.AchievementListFilterOpenArgs.toOpenFilter(): AchievementListOpenFilter {
    return AchievementListOpenFilter(
        actualType = when(filterByRelevanceWhenOpening){
            true -> MotivationActualType.ONLY_ACTUAL
            false -> MotivationActualType.ALL
        }
    )
}

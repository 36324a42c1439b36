package ru.gardetra.sbis.motivation_decl.features.achievements

import android.os.Parcelable

import androidx.fragment.app.Fragment

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс обеспечивает доступ к функциональности списка достижений.
 */
interface AchievementListFeature : Feature {

    /**
     * Создать список достижений.
     * @param personUUID uuid аккаунта.
     * @param personId id аккаунта.
     * @param regulationType тип списка, регламентные, обычные...
     * @param openArgs аргументы открытия фрагмента
     * */
    fun createAchievementsListScreen(
        personUUID: UUID,
        personId: Long,
        actualType: ActualType,
        regulationType: RegulationFilterType,
        hideBottomNavigation: Boolean,
        openArgs: FragmentOpenArgs
    ): Fragment

    /**
     * Создать фрагмент списка достижений для заданного человека.
     * @param personUUID uuid аккаунта
     * @param personId id аккаунта
     * @param userName Name of person
     * @param userImageURL Image URL of person
     * @param achievementsType Type of achievements (need for filter)
     * @param args аргументы по умолчанию для фильтрации списка
     * @param needAddDefaultTopPadding need add default top padding
     * @param needHideNavigation флаг для скрытия нижней навигации
     * @return фрагмент списка достижений
     */
    fun newBadgesListFragmentForPerson(
        personUUID: UUID,
        personId: Long,
        userName: String? = null,
        userImageURL: String? = null,
        achievementsType: String? = null,
        args: AchievementListFilterOpenArgs,
        needAddDefaultTopPadding: Boolean = false,
        needHideNavigation: Boolean = false,
        requestKeys: ResultKeys,
        resultFactory: AchievementsResult.Factory
    ): Fragment

    @Parcelize
    data class AchievementListFilterOpenArgs(
        val filterByRelevanceWhenOpening: Boolean
    ) : Parcelable
}

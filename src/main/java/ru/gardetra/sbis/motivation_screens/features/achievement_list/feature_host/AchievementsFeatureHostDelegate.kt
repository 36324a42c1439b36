/*
 * Builds the start screen of the achievement list for one person and acts as the factory for the
 * results that list hands back. The start screen wraps a list fragment built from the person
 * identifiers, an initial filter of regulation and actual types, and this delegate as its result
 * factory. Each factory method returns a Parcelable result that carries the same fragmentOpenArgs
 * and later opens the next screen through a DelegateRouter. Unless resultKeys are given, they are
 * derived from the fully qualified class name with the suffixes requestKey and dataKey.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.feature_host

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.features.achievement_list.AchievementListFragment
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListOpenData
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListOpenFilter
import ru.gardetra.sbis.motivation_screens.features.common.achievements.MotivationActualType
import ru.gardetra.sbis.motivation_screens.features.common.achievements.MotivationFilterRegulationType
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.MotivationFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.StartScreen
import java.util.UUID

/**
 * Делегат для хоста фичи списка достижений
 *
 * @param personUUID уникальный идентификатор физического лица
 * @param personId идентификатор физического лица
 * @param actualType тип для отфильтровки данных
 * @param regulationType тип для отфильтровки данных по регламенту
 * @param hideBottomNavigation производить ли сокрытие меню навигации
 * @param resultKeys ключи для возврата результата
 * @param fragmentOpenArgs аргументы для открытия фрагмента
 */
@Parcelize
internal class AchievementsFeatureHostDelegate(
    private val personUUID: UUID,
    private val personId: Long,
    private val actualType: MotivationActualType,
    private val regulationType: MotivationFilterRegulationType,
    override val hideBottomNavigation: Boolean,
    override val resultKeys: ResultKeys = ResultKeys("${AchievementsFeatureHostDelegate::class.java.name}.requestKey",
        "${AchievementsFeatureHostDelegate::class.java.name}.dataKey"),
    override val fragmentOpenArgs: FragmentOpenArgs = FragmentOpenArgs()
) : MotivationFeatureHostDelegate, AchievementsResult.Factory, Parcelable {

    /**
     * This is a getter, so every read returns a new FragmentScreen, and the fragment itself is
     * created only when its lambda is invoked.
     */
    override val startScreen: StartScreen
        get() = StartScreen.FragmentScreen {
            // Because this delegate is passed as resultFactory, any result the fragment builds
            // through that factory comes from the methods below, and each of those results carries
            // the list's fragmentOpenArgs.
            AchievementListFragment.newInstance(
                openData = AchievementListOpenData.Default(
                    personUUID = personUUID,
                    personId = personId,
                    initialFilter = AchievementListOpenFilter(
                        regulationType = regulationType,
                        actualType = actualType
                    )
                ),
                openArgs = fragmentOpenArgs,
                resultKeys = resultKeys,
                resultFactory = this
            )
        }

    /**
     * The personUUID argument shadows the constructor property, so the creation screen targets
     * whatever recipient the caller passes rather than the person the list was opened for.
     */
    override fun createResultForCreateNewAchievements(personUUID: UUID): AchievementsResult =
        AchievementsResultOpenCreateNewAchievement(personUUID, fragmentOpenArgs)

    override fun createResultForOpenAchievementDocument(
        documentUUID: UUID,
        docType: String
    ): AchievementsResult {
        // When docType does not convert, the conversion yields null and the type falls back to
        // INCENTIVE, so the document result always holds a concrete type.
        val type: AchievementsType = AchievementsType.toAchievementsType(docType) ?: AchievementsType.INCENTIVE
        return AchievementsResultOpenAchievementDocument(documentUUID, type, fragmentOpenArgs)
    }

    /**
     * No identifiers are needed here, because the incentives screen is configured only by the open
     * arguments.
     */
    override fun createResultForOpenIncentives(): AchievementsResult =
        AchievementsResultOpenIncentives(fragmentOpenArgs)

}

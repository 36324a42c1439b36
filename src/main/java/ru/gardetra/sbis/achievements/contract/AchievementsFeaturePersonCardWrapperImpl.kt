/*
 * Adapts the achievements feature for the person card. It merges component availability and
 * create-achievement availability into one state, and forwards fragment creation to the wrapped
 * feature. Viewing converts the string doc type first and opens the document from OTHER in showing
 * state.
 */
package ru.gardetra.sbis.achievements.contract

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenFrom
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.person_decl.employee.person_card.achievements.AchievementsFeatureAvailability
import ru.gardetra.sbis.person_decl.employee.person_card.achievements.AchievementsFeaturePersonCardWrapper
import ru.gardetra.sbis.toolbox_decl.component.SabyComponentService
import ru.gardetra.sbis.toolbox_decl.component.isComponentAvailableFlow
import java.util.UUID
import kotlin.Lazy

/**
 * Реализация [AchievementsFeaturePersonCardWrapper].
 *
 * @property feature Проверка доступности создания достижений.
 * @property componentService Сервис для проверки доступности компонента мотивации и геймификации.
 */
internal class AchievementsFeaturePersonCardWrapperImpl(
    private val feature: AchievementsFeature,
    private val componentService: Lazy<SabyComponentService>
) : AchievementsFeaturePersonCardWrapper {

    /**
     * combine emits only after both flows have produced a value, then re-evaluates on each new
     * value from either one. Example: creation true and component false give Available(false),
     * while creation false gives NotAvailable whatever the component reports.
     */
    override fun checkEditStateFeature(recipientUUID: UUID): Flow<AchievementsFeatureAvailability> =
        combine(
            componentService.value.isComponentAvailableFlow(MOTIVATION_AND_GAMIFICATION_COMPONENT_UUID),
            feature.createFeatureAvailable(recipientUUID)
        ) { isCompetitionAvailable, isAchievementAvailable ->
            when {
                !isAchievementAvailable -> AchievementsFeatureAvailability.NotAvailable
                else -> AchievementsFeatureAvailability.Available(isCompetitionAvailable)
            }
        }

    /**
     * Forwards directly, with givenSpaceForStatus passed in the needAddDefaultTopPadding position.
     */
    override fun createAchievementCreationFragment(
        recipientUUID: UUID,
        givenSpaceForStatus: Boolean,
        swipeBackEnabled: Boolean
    ): Fragment = feature.createAchievementCreationProcessFragment(recipientUUID, givenSpaceForStatus, swipeBackEnabled)

    /**
     * docType must name an achievement type, or the non-null assertion throws.
     */
    override fun getFragment(
        documentUUID: UUID,
        docType: String,
        editState: Boolean
    ): Fragment = feature.getFragment(
        documentUUID = documentUUID,
        docType = AchievementsType.toAchievementsType(docType)!!,
        openFrom = AchievementsOpenFrom.OTHER,
        screenState = AchievementsScreenState.SHOWING,
    )
}

/**
 * Identifier of the motivation and gamification component checked in checkEditStateFeature. It is
 * private to this file.
 */
private val MOTIVATION_AND_GAMIFICATION_COMPONENT_UUID: UUID =
    UUID.fromString("7c863842-4150-ccb7-320b-1c00b9ab8ff0")

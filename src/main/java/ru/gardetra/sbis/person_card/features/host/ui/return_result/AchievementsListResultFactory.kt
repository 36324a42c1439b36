/*
 * Turns achievement-list actions into AchievementsListResult objects, each holding a lambda that
 * builds a PersonCardHostStore.Label for the host. The factory is Parcelize and has no properties,
 * so it can travel in a Bundle without carrying any state.
 */
package ru.gardetra.sbis.person_card.features.host.ui.return_result

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore

/**
 * Реализация [AchievementsResult.Factory] для списка достижений в карточке сотрудника.
 *
 * Каждый результат оборачивает создание метки [PersonCardHostStore.Label] для хоста.
 */
@Parcelize
internal class AchievementsListResultFactory : AchievementsResult.Factory {

    /**
     * The lambda captures personUUID; this call creates no label itself.
     */
    override fun createResultForCreateNewAchievements(personUUID: UUID): AchievementsListResult =
        AchievementsListResult { PersonCardHostStore.Label.OpenAchievementSelector(personUUID) }

    override fun createResultForOpenAchievementDocument(
        documentUUID: UUID,
        docType: String,
    ): AchievementsListResult =
        AchievementsListResult { PersonCardHostStore.Label.OpenAchievementCard(documentUUID, docType) }

    /**
     * OpenIncentives takes no arguments, so this result captures nothing.
     */
    override fun createResultForOpenIncentives(): AchievementsListResult =
        AchievementsListResult { PersonCardHostStore.Label.OpenIncentives }
}

package ru.gardetra.sbis.person_card.features.host.ui.return_result

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore

/**
 * Результат списка достижений в карточке сотрудника: метка хоста создаётся [createLabel] при чтении.
 */
@Parcelize
internal class AchievementsListResult(
    private val createLabel: @RawValue () -> PersonCardHostStore.Label
) : AchievementsResult, PersonCardHostLabelProducer {

    override val label: PersonCardHostStore.Label
        get() = createLabel()
}

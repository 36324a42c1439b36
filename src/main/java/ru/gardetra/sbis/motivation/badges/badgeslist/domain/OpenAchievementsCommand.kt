package ru.gardetra.sbis.motivation.badges.badgeslist.domain

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Команда показать экран достижений с помощью рхватуса.
 *
 * @property rxBus Шина рхватуса.
 *
 * @see OpenAchievementsModel
 */
@FragmentScope
class OpenAchievementsCommand @Inject constructor(private val rxBus: RxBus) : (UUID, String) -> Unit {

    /**
     * This posts the model to the bus rather than opening a screen; nothing opens unless an
     * OpenAchievementsModel subscriber handles it.
     */
    override fun invoke(uuid: UUID, docType: String) {
        rxBus.post(OpenAchievementsModel(uuid, docType))
    }
}

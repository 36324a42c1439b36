/*
 * Turns the repository's colleague-rating availability stream for one recipient into
 * AchievementFeatureStateChanged intents, one per emitted value.
 */
package ru.gardetra.sbis.person_card.features.card.store.actions

import java.util.UUID
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.gardetra.sbis.person_card.features.card.store.intents.AchievementFeatureStateChanged

/**
 * Подписка на обновление доступности фичи оценки коллеги.
 *
 * @property recipientUUID идентификатор получателя оценки.
 */
internal class SubscribeToCreatePivAvailability(private val recipientUUID: UUID) : Action {
    override fun handle(args: ActionArgs) {
        args.scope.launch {
            // When the repository returns no flow, the coroutine ends without sending anything;
            // flowOn moves only the upstream work to the IO dispatcher.
            args.repository.loadEditPivFeatureState(recipientUUID)
                ?.flowOn(args.ioDispatcher)
                ?.collect { availability ->
                    args.accept(AchievementFeatureStateChanged(availability))
                }
        }
    }
}

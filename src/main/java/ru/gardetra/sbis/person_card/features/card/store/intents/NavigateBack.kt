package ru.gardetra.sbis.person_card.features.card.store.intents

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Обработчик навигации назад с экрана.
 *
 * @see Intent
 */
internal object NavigateBack : Intent {

    /**
     * Only publishes the back label and leaves the state unchanged.
     */
    override fun handle(args: IntentArgs) =
        args.publish(PersonCardStore.Label.RouteBack)
}

package ru.gardetra.sbis.person_card.features.card.store.intents

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Интент обрабатываемый при переходе приложения на передний план.
 */
internal object AppMovedToForeground : Intent {
    override fun handle(args: IntentArgs) {
        // Only publishes a label for the view. State is not changed.
        args.publish(PersonCardStore.Label.UpdateStatusBarMode)
    }
}

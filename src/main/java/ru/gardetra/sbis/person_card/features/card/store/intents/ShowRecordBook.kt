package ru.gardetra.sbis.person_card.features.card.store.intents

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Обработчик требования к действию показа зачетной книжки.
 *
 * @see Intent
 */
internal object ShowRecordBook : Intent {

    override fun handle(args: IntentArgs) {
        // If the configuration disables the record book screen, the request is silently ignored.
        if (args.configuration.isRecordBookScreenAvailable) {
            args.publish(PersonCardStore.Label.RouteToRecordBook(args.personUUID))
        }
    }
}

package ru.gardetra.sbis.person_card.features.card.store.intents

/**
 * Интент для обработки возвращения пользователя к карточке сотрудника.
 *
 * @see IntentArgs
 * @see Intent
 */
internal object OnComeBackToPersonCard : Intent {
    override fun handle(args: IntentArgs) {
        // The message is fully qualified because it has the same name as this object.
        args.dispatch(ru.gardetra.sbis.person_card.features.card.store.messages.OnComeBackToPersonCard)
    }
}

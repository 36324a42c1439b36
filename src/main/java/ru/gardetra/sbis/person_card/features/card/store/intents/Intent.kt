package ru.gardetra.sbis.person_card.features.card.store.intents

/**
 * Интерфейс интента, который обрабатывает действие пользователя в интерфейсе, бизнес-логику или пр.
 *
 * @see Message
 * @see Label
 * @see Intent
 */
internal interface Intent {
    /**
     * Обработать намерение, получить необходимые для этого данные из [args] и при необходимости изменить состояние или
     * подшизить сообщение.
     */
    fun handle(args: IntentArgs)
}

package ru.gardetra.sbis.person_card.features.card.store.actions

/**
 * Действие, на которое способно реагировать хранилище.
 *
 * @see ActionArgs коллекция зависимостей для выполнения действия.
 */
internal sealed interface Action {

    /** @SelfDocumented. */
    fun handle(args: ActionArgs)
}

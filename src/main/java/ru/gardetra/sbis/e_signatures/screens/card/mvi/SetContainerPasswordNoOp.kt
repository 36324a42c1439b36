package ru.gardetra.sbis.e_signatures.screens.card.mvi

/**
 * Пустой обработчик для установки пароля контейнера.
 */
internal object SetContainerPasswordNoOp : () -> Unit {

    /**
     * Returns Unit with no side effect when the container password is set.
     */
    override fun invoke() = Unit
}

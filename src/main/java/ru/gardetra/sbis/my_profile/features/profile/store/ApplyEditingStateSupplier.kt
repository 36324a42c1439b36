package ru.gardetra.sbis.my_profile.features.profile.store

/**
 * Поставщик состояния для сохранения.
 *
 * @param state исходный стейт Store.
 */
private class ApplyEditingStateSupplier(

    private val state: ProfileStore.State
) : () -> ProfileStore.State {

    /**
     * Every call returns the same state captured at construction.
     */
    override fun invoke(): ProfileStore.State = state
}

package ru.gardetra.sbis.design.tags.picker.store

/**
 * Действие со стороны пользователя
 */
internal sealed interface Action {

    /**
     * Carries no data and is the only Action subtype declared.
     */
    data object Init : Action
}

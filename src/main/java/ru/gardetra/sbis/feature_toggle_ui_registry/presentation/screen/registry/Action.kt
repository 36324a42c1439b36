package ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry

/** Действие MVI. */
internal sealed interface Action {

    /** Инициализация экрана. */
    object Init : Action
}

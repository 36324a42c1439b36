package ru.gardetra.sbis.toolbox_decl.init

/**
 * Состояние инициализации приложения.
 */
sealed interface InitializationState

package ru.gardetra.sbis.toolbox_decl.init

/**
 * Приложение инициализировано.
 */
object Initialized : InitializationState

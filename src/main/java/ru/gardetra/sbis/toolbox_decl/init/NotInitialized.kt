package ru.gardetra.sbis.toolbox_decl.init

/**
 * Приложение еще не инициализировано.
 */
object NotInitialized : InitializationState

package ru.gardetra.sbis.toolbox_decl.init

/**
 * Инициализация приложения завершилась ошибкой [throwable].
 */
class Error(val throwable: Throwable) : InitializationState

package ru.gardetra.sbis.toolbox_decl.init

/**
 * Хранит состояние инициализации приложения.
 */
object InitToolsHolder {

    /** Текущее состояние инициализации. */
    @Volatile
    @JvmStatic
    var appInitializationState: InitializationState = NotInitialized
}

package ru.gardetra.sbis.toolbox_decl.init

import android.os.Bundle

/**
 * Экран, который может открыться до завершения инициализации приложения и сам ее дожидается.
 */
interface AppInitAware {

    /** Приложение инициализировано, экран может показать содержимое. */
    fun appInitializationSucceeded(savedInstanceState: Bundle?)
}

package ru.gardetra.sbis.multiprocess.api

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources

/**
 * Декларирует методы представленные Application и переопределяемые тонкими стабами
 * MultiProcessApplication.
 * MultiProcessApplication делегирует эти вызовы согласно поведению, указанному в текущем
 * дочерним процессом, в котором инициализируется или продолжает работать приложение.
 */
interface AppDelegate<T : Application> {

    /**
     * Подключение текущего контекста к окружению дочернего процесса.
     */
    fun onAttachBaseContext(base: Context) = Unit

    /**
     * Метод вызывается на обоих типах (дочерних и основном) процессов, для инициализации
     * функционала, необходим именно в этом процессе.
     */
    fun onCreate(app: T)

    /**
     * Переопределение [Application.getResources].
     */
    fun getResources(defaultResource: () -> Resources) = defaultResource()

    /**
     * Переопределение [Application.onConfigurationChanged].
     */
    fun transformConfiguration(app: T, newConfig: Configuration): Configuration = newConfig

    /**
     * Переопределение [Application.getAssets].
     */
    fun getAssets(defaultAssets: () -> AssetManager) = defaultAssets()

}

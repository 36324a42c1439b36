package ru.gardetra.sbis.v_checker

import ru.gardetra.sbis.v_checker.di.VersioningSingletonComponent

/**
 * Объект, содержащий доступ к [VersioningSingletonComponent]
 */
internal object SingletonComponentProvider {

    /**
     * @return синглтон компонент инжектора
     */
    fun get(): VersioningSingletonComponent {
        // Returns whatever VersionCheckerPlugin currently holds in singletonComponent.
        return VersionCheckerPlugin.singletonComponent
    }
}

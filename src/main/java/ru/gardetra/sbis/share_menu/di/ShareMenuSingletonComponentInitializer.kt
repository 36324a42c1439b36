package ru.gardetra.sbis.share_menu.di

import ru.gardetra.sbis.share_menu.contract.ShareMenuDependency

/** Предоставляет инициализацию Component для внутреннего DI-модуля. */
internal object ShareMenuSingletonComponentInitializer {

    /** Инициализация и конфигурация DI-контейнера внутреннего модуля. */
    @JvmStatic
    fun init(dependency: ShareMenuDependency): ShareMenuSingletonComponent =
        DaggerShareMenuSingletonComponent.builder()
            .shareMenuDependency(dependency)
            .build()
}

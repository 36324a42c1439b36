package ru.gardetra.saby.my

import ru.gardetra.saby.my.di.ApplicationSingletonComponent
import ru.gardetra.saby.my.di.DaggerApplicationSingletonComponent

/**
 * Фабрика компонента приложения.
 */
internal val AppComponentFactory: () -> ApplicationSingletonComponent = {
    DaggerApplicationSingletonComponent.builder()
        .commonSingletonComponent(AppPlugin.commonSingletonComponentProvider.get())
        .applicationDependency(AppPluginApplicationDependency())
        .build()
}

package ru.gardetra.sbis.achievements.feature.creation_host.di

import javax.inject.Scope

/**
 * Конкретизация каталога [javax.inject.Scope]
 * Задает область видимости для DI Компонента на этапе компиляции
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AchievementCreationScope

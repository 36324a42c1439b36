package ru.gardetra.sbis.achievements.di

import javax.inject.Scope

/**
 * Конкретизация каталога [javax.inject.Scope]
 * Задает область видимости для DI Компонента на этапе компиляции
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AchievementsScope

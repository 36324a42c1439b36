package ru.gardetra.sbis.achievements.feature.document.di

import javax.inject.Scope

/**
 * Dagger's scope для компонента фичи.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AchievementFragmentScope

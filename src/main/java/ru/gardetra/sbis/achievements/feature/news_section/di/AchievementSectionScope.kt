package ru.gardetra.sbis.achievements.feature.news_section.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Скоуп секции достижений.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AchievementSectionScope

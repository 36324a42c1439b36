package ru.gardetra.sbis.motivation_screens.features.achievement_list.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Feature scope [AchievementListFragment]
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AchievementListScope

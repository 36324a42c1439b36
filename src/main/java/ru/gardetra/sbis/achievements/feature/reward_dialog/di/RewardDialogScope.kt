package ru.gardetra.sbis.achievements.feature.reward_dialog.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope DI для фичи RewardDialog.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RewardDialogScope

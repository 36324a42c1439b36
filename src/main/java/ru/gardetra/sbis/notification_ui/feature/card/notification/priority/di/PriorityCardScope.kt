package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Dagger scope for [PriorityCardComponent].
 *
 * @see PriorityCardComponent
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PriorityCardScope

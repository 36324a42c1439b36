package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Скоуп времени жизни зависимостей хоста временного кванта.
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class TimeQuantumScope

package ru.gardetra.sbis.motivation_screens.di

import java.lang.annotation.Documented

import javax.inject.Scope

/**
 * Скоуп для Dagger компонента модуля мотивации
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Documented
annotation class MotivationScope

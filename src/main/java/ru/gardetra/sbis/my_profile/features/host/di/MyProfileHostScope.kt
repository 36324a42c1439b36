package ru.gardetra.sbis.my_profile.features.host.di

import javax.inject.Scope

/**
 * Скоуп хоста профиля сотрудника: время жизни [MyProfileHostComponent].
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MyProfileHostScope

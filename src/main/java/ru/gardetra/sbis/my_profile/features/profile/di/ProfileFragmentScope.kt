package ru.gardetra.sbis.my_profile.features.profile.di

import javax.inject.Scope

/**
 * Скоуп экрана профиля сотрудника: время жизни [ProfileComponent].
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ProfileFragmentScope

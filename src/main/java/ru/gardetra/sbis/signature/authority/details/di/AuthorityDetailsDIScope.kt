package ru.gardetra.sbis.signature.authority.details.di

import javax.inject.Scope

/**
 * Скоуп компонента [AuthorityDetailsDIComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AuthorityDetailsDIScope

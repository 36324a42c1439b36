package ru.gardetra.sbis.signature.authority.list.di

import javax.inject.Scope

/**
 * Скоуп компонента [AuthorityListDIComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AuthorityListDIScope

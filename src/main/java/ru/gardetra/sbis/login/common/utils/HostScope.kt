package ru.gardetra.sbis.login.common.utils

import javax.inject.Scope

/**
 * Аннотация скоупа для времени жизни хост-фрагмента.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class HostScope

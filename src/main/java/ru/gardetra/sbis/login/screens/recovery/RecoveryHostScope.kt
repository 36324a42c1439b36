package ru.gardetra.sbis.login.screens.recovery

import javax.inject.Scope

/**
 * Аннотация скоупа для времени жизни хост-фрагмента восстановления пароля.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RecoveryHostScope

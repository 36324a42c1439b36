package ru.gardetra.sbis.main_screen.widget.di.permission

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Scope of [PermissionComponent].
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PermissionScope

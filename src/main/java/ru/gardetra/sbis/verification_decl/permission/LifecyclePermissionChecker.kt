package ru.gardetra.sbis.verification_decl.permission

import androidx.lifecycle.LifecycleObserver

/**
 * Проверка прав доступа, привязанная к жизненному циклу экрана.
 */
interface LifecyclePermissionChecker : PermissionChecker, LifecycleObserver {

    /** Включить обработку (экран активен). */
    fun enable()

    /** Выключить обработку (экран на паузе). */
    fun disable()
}

package ru.gardetra.sbis.verification_decl.permission

import androidx.lifecycle.LifecycleObserver
import io.reactivex.functions.Consumer

/**
 * Проверка прав доступа, привязанная к жизненному циклу экрана.
 */
interface LifecyclePermissionChecker : PermissionChecker, LifecycleObserver, Consumer<Unit> {

    /** Включить обработку (экран активен). */
    fun enable()

    /** Выключить обработку (экран на паузе). */
    fun disable()
}

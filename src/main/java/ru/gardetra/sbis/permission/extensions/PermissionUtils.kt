package ru.gardetra.sbis.permission.extensions

import androidx.annotation.VisibleForTesting

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Проверка, соответствует ли данный уровень доступа данному или больше, в данном скоупе
 *
 * @param onGranted Действие, которое необходимо выполнить, если проверка пройдена
 * @param onDenied Действие, которое необходимо выполнить, если проверка не пройдена
 * @param onError колбэк для работы с ошибкой при проверке доступа
 * @param ui необходимо ли выполнить непосредственно действие в `UI`-потоке
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun PermissionChecker.atLeast(
    scope: PermissionScope,
    level: PermissionLevel,
    onGranted: Runnable,
    ui: Boolean,
    onDenied: Runnable?,
    onError: Consumer<in Throwable>
): Disposable {
    // The subscription is made before checkPermissions runs, so a result emitted in response to
    // that call can reach it. Only the first value for this scope is taken. If the stream
    // completes without one, firstOrError sends NoSuchElementException to onError.
    val permissionsSubscription = permissionObservable()
        .filter { it.scope == scope }
        .firstOrError()
        .map { it.level >= level }
        .let { single ->
            if (ui) {
                // Only the callbacks move to the main thread. Upstream work stays on whatever
                // thread permissionObservable emits from.
                single.observeOn(AndroidSchedulers.mainThread())
            } else {
                // Without ui the callbacks run on the emitting thread, which may be a background
                // thread.
                single
            }
        }
        .subscribe(
            { isAllowed ->
                if (isAllowed) {
                    onGranted.run()
                } else {
                    // With no onDenied a denial is silently ignored.
                    onDenied?.run()
                }
            },
            onError
        )

    // Errors from starting the check go to the same onError as errors from the result stream.
    checkPermissions(onError, scope)

    // Disposing this before a result arrives stops onGranted, onDenied and onError from being
    // called.
    return permissionsSubscription
}

/**
 * Проверка, имеет ли авторизованный пользователь полные права в данном скоупе
 *
 * @param onGranted Действие, которое необходимо выполнить, если проверка пройдена
 * @param ui необходимо ли выполнить непосредственно действие в `UI`-потоке
 * @param onDenied Действие, которое необходимо выполнить, если проверка не пройдена
 * @param onError колбэк для работы с ошибкой при проверке доступа
 */
@JvmOverloads
fun PermissionChecker.isAdmin(
    scope: PermissionScope,
    onGranted: Runnable,
    ui: Boolean = true,
    onDenied: Runnable? = null,
    onError: Consumer<in Throwable> = FallbackErrorConsumer.DEFAULT
): Disposable {
    // This is the same check as atLeastAdmin: the level must compare at least ADMIN.
    return atLeast(scope, PermissionLevel.ADMIN, onGranted, ui, onDenied, onError)
}

/**
 * Проверка, имеет ли авторизованный пользователь полные права в данном скоупе
 *
 * @param onGranted Действие, которое необходимо выполнить, если проверка пройдена
 * @param ui необходимо ли выполнить непосредственно действие в `UI`-потоке
 * @param onDenied Действие, которое необходимо выполнить, если проверка не пройдена
 * @param onError колбэк для работы с ошибкой при проверке доступа
 */
@JvmOverloads
fun PermissionChecker.atLeastAdmin(
    scope: PermissionScope,
    onGranted: Runnable,
    ui: Boolean = true,
    onDenied: Runnable? = null,
    onError: Consumer<in Throwable> = FallbackErrorConsumer.DEFAULT
): Disposable {
    return atLeast(scope, PermissionLevel.ADMIN, onGranted, ui, onDenied, onError)
}

package ru.gardetra.sbis.common.util

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable

/**
 * Поместить подписку в [container] вместо предыдущей; предыдущая при этом освобождается.
 */
fun Disposable.storeIn(container: SerialDisposable): Disposable = also { container.set(it) }

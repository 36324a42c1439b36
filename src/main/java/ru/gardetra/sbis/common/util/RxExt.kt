package ru.gardetra.sbis.common.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable

/**
 * Добавить подписку в [container], чтобы освободить её вместе с ним.
 */
infix fun Disposable.storeIn(container: CompositeDisposable): Disposable = also { container.add(it) }

/**
 * Поместить подписку в [container] вместо предыдущей; предыдущая при этом освобождается.
 */
infix fun Disposable.storeIn(container: SerialDisposable): Disposable = also { container.set(it) }

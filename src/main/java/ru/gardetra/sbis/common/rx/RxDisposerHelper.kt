/*
 * Kotlin extensions for Rx types. A += operator adds a Disposable to a DisposableContainer, and
 * log(tag) on Observable, Single, Maybe and Flowable routes the stream through LoggerTransformer
 * via compose. Every log overload is deprecated, so each call site raises a compiler warning.
 */
package ru.gardetra.sbis.common.rx

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

@Deprecated(
    message = "Использовать только для отладки, удалять перед мерджем!",
    replaceWith = ReplaceWith(
        expression = " // отладочный лог удален",
        imports = arrayOf()
    )
)
inline fun <T> Observable<T>.log(tag: String): Observable<T> = this.compose(LoggerTransformer(tag))

/**
 * Lets callers write container += disposable; the Boolean that add returns is discarded.
 */
operator fun DisposableContainer.plusAssign(disposable: Disposable) {
    this.add(disposable)
}

@Deprecated(
    message = "Использовать только для отладки, удалять перед мерджем!",
    replaceWith = ReplaceWith(
        expression = " // отладочный лог удален",
        imports = arrayOf()
    )
)
/**
 * Each call creates its own LoggerTransformer, and signals are logged as they pass this point of
 * the chain.
 */
inline fun <T> Single<T>.log(tag: String): Single<T> = this.compose(LoggerTransformer<T>(tag))

@Deprecated(
    message = "Использовать только для отладки, удалять перед мерджем!",
    replaceWith = ReplaceWith(
        expression = " // отладочный лог удален",
        imports = arrayOf()
    )
)
inline fun <T> Maybe<T>.log(tag: String): Maybe<T> = this.compose(LoggerTransformer<T>(tag))

@Deprecated(
    message = "Использовать только для отладки, удалять перед мерджем!",
    replaceWith = ReplaceWith(
        expression = " // отладочный лог удален",
        imports = arrayOf()
    )
)
inline fun <T> Flowable<T>.log(tag: String): Flowable<T> = this.compose(LoggerTransformer<T>(tag))

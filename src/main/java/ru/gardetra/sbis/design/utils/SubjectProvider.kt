package ru.gardetra.sbis.design.utils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject

/**
 * Поставщик [subject]: отдаёт его при каждом обращении.
 */
fun <T> subjectProvider(subject: Subject<T>): () -> Subject<T> = { subject }

/**
 * Поставщик этого субъекта, см. [subjectProvider].
 */
@JvmName("subjectProviderOf")
fun <T> Subject<T>.subjectProvider(): () -> Subject<T> = subjectProvider(this)

/**
 * Поставщик субъекта, который отдаёт подписчикам значения [source], а полученные значения
 * записывает в [target].
 */
fun <T : Any> subjectProvider(source: Observable<T>, target: MainThreadPropertyDelegate<T?>): () -> Subject<T> {
    val subject = PropertySubject(source, target)
    return { subject }
}

/** Субъект [subjectProvider] над свойством; [value] отдаёт значение свойства. */
class PropertySubject<T : Any> internal constructor(
    private val source: Observable<T>,
    private val target: MainThreadPropertyDelegate<T?>
) : Subject<T>() {

    /** Значение свойства. */
    val value: T? get() = target.value

    override fun subscribeActual(observer: Observer<in T>) = source.subscribe(observer)

    override fun onNext(t: T) {
        target.value = t
    }

    override fun onSubscribe(d: Disposable) = Unit
    override fun onError(e: Throwable) = Unit
    override fun onComplete() = Unit
    override fun hasObservers(): Boolean = false
    override fun hasThrowable(): Boolean = false
    override fun hasComplete(): Boolean = false
    override fun getThrowable(): Throwable? = null
}

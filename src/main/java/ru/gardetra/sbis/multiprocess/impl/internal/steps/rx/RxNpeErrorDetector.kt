/*
 * Wraps RxJava observers so that a NullPointerException reaching onError is replaced by a new NPE
 * that names the reactive source's class and lists those of its field values whose class passes
 * classFilter. Each build method receives a source and its downstream observer. It returns the
 * observer unchanged if it already carries the NpeDetectorObserver marker; otherwise it returns a
 * delegating wrapper whose onError goes through transformNpeErrorOnly. That method builds the
 * substitute from collectFields and buildSubstitutedNpeException, reports it to onErrorFound, then
 * passes it downstream.
 */
package ru.gardetra.sbis.multiprocess.impl.internal.steps.rx

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import org.reactivestreams.Subscriber

/**
 *  @property classFilter фильтр для совершаемой во время объезда references проверки, а афилированна ли вообще
 *  переданная в нашу виртуальную ссылку на объект к зоне ответственности тех, кого мы можем засунуть в
 *  вирутальный стек ошибки.
 *  Если удастся найти хоть один "наш" reference, в подменяющий NPE будет добавлена информация о кандидатах на ошибку.
 *
 *  @property onErrorFound action, выполняемый для каждого подменённого NPE.
 */
internal class RxNpeErrorDetector(
    private val classFilter: (Class<*>) -> Boolean,
    private val onErrorFound: (Throwable) -> Unit
) {
    private fun buildSubstitutedNpeException(
        reactiveSource: Any,
        originalError: NullPointerException,
        collectedInternalInfo: Sequence<Any>
    ): Throwable {
        // The lazy field sequence is only evaluated here. An empty sequence joins to "", which is
        // blank, so the value becomes null and selects the no-code branch.
        val aggregatedReferences = collectedInternalInfo.joinToString().takeIf { it.isNotBlank() }
        val leakErrorFooterPart = buildString {
            if (aggregatedReferences == null) {
                append("[no our code detected]")
            } else {
                // Values are joined with ", " using their toString, e.g. "[with references to
                // A@1f, B@2c]".
                append("[with references to $aggregatedReferences]")
            }
        }
        // initCause keeps the original NPE as the cause, so its stack trace is still reachable.
        return NullPointerException(
            "NPE is thrown by ${reactiveSource.javaClass} $leakErrorFooterPart"
        ).apply { initCause(originalError) }
    }

    /**
     * Only fields declared by the source's own class are read, not inherited ones; null values are
     * dropped.
     */
    private fun collectFields(
        reactiveSource: Any,
        classFilter: (Class<*>) -> Boolean
    ): Sequence<Any> {
        return reactiveSource.javaClass.declaredFields.asSequence()
            .map { field ->
                runCatching {
                    // runCatching drops any field whose access or read throws instead of failing
                    // the error path.
                    field.isAccessible = true
                    field.get(reactiveSource)
                }.getOrNull()
            }
            .filterNotNull()
            .filter { classFilter.invoke(it.javaClass) }
    }

    /**
     * Маркер уже обёрнутого observer, чтобы не оборачивать его повторно.
     */
    interface NpeDetectorObserver

    /**
     * The marker check means an observer that is already wrapped is returned as is and never
     * wrapped a second time.
     */
    private fun <S, O> decorateIfNeeded(source: S, originalObserver: O, decorate: (S, O) -> O): O = when (originalObserver) {
        is NpeDetectorObserver -> originalObserver
        else -> decorate(source, originalObserver)
    }

    /**
     * Only NullPointerException and its subclasses are replaced; every other error is returned as
     * the same instance.
     */
    internal fun transformNpeErrorOnly(
        reactiveSource: Any,
        e: Throwable
    ): Throwable = when (e) {
        is NullPointerException -> {
            val substitutedError = buildSubstitutedNpeException(
                reactiveSource, e,
                collectedInternalInfo = collectFields(reactiveSource, classFilter)
            )
            // The callback runs once per substitution, before the downstream onError receives the
            // new error.
            onErrorFound(substitutedError)
            substitutedError
        }
        else -> e
    }

    fun <T> buildFlowableObserver(
        source: Flowable<T>,
        observer: Subscriber<T>
    ): Subscriber<T> = decorateIfNeeded(source, observer) { flowable, subscriber ->
        object : Subscriber<T> by subscriber, NpeDetectorObserver {
                // Only onError is overridden; every other call is forwarded unchanged through
                // interface delegation.
                override fun onError(e: Throwable) {
                    subscriber.onError(transformNpeErrorOnly(flowable, e))
                }
            }
    }

    fun <T> buildMaybeObserver(
        source: Maybe<T>,
        observer: MaybeObserver<T>
    ): MaybeObserver<T> = decorateIfNeeded(source, observer) { maybe, maybeObserver ->
        object : MaybeObserver<T> by maybeObserver, NpeDetectorObserver {
                override fun onError(e: Throwable) {
                    maybeObserver.onError(transformNpeErrorOnly(maybe, e))
                }
            }
    }

    fun <T> buildObservableObserver(
        source: Observable<T>,
        observer: Observer<T>
    ): Observer<T> = decorateIfNeeded(source, observer) { observable, obs ->
        object : Observer<T> by obs, NpeDetectorObserver {
                override fun onError(e: Throwable) {
                    obs.onError(transformNpeErrorOnly(observable, e))
                }
            }
    }

    fun <T> buildSingleObserver(
        source: Single<T>,
        observer: SingleObserver<T>
    ): SingleObserver<T> = decorateIfNeeded(source, observer) { single, obs ->
        object : SingleObserver<T> by obs, NpeDetectorObserver {
                // For Single, onSuccess and onSubscribe are forwarded through delegation, as in
                // the other wrappers.
                override fun onError(e: Throwable) {
                    obs.onError(transformNpeErrorOnly(single, e))
                }
            }
    }
}

/*
 * Logs each lifecycle signal of an Rx stream to Timber at debug level and passes items through
 * unchanged. One instance implements the transformer interfaces of Observable, Single, Maybe and
 * Flowable, so compose accepts it on each of them. Every apply wraps the upstream in doOn*
 * callbacks whose messages start with tag.
 */
package ru.gardetra.sbis.common.rx

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import org.reactivestreams.Publisher
import timber.log.Timber

class LoggerTransformer<T>(val tag: String) : ObservableTransformer<T, T>, SingleTransformer<T, T>,
    MaybeTransformer<T, T>, FlowableTransformer<T, T> {

    override fun apply(single: Single<T>): SingleSource<T> {
        return single.doOnSubscribe { Timber.d("$tag doOnSubscribe ") }
            .doOnSuccess { o -> Timber.d("$tag doOnSuccess $o") }
            .doOnDispose { Timber.d("$tag doOnDispose ") }
            .doOnError { e ->
                Timber.d("$tag doOnError $e")
                // The line above gives only the exception's toString; this call logs the Throwable
                // itself, so its stack trace is written as well.
                Timber.d(e)
            }
    }

    /**
     * Unlike Single, a Maybe can end with onComplete and no value, so a complete callback is added
     * here.
     */
    override fun apply(maybe: Maybe<T>): MaybeSource<T> {
        return maybe.doOnSubscribe { Timber.d("$tag doOnSubscribe ") }
            .doOnSuccess { o -> Timber.d("$tag doOnSuccess $o") }
            .doOnDispose { Timber.d("$tag doOnDispose ") }
            .doOnError { e ->
                Timber.d("$tag doOnError $e")
                Timber.d(e)
            }
            .doOnComplete { Timber.d("$tag doOnComplete ") }
    }

    override fun apply(flowable: Flowable<T>): Publisher<T> {
        // For one signal, the callback attached earlier runs first. On completion, "doOnComplete"
        // is logged before "doOnTerminate", while on error "doOnTerminate" comes before
        // "doOnError".
        return flowable.doOnSubscribe { Timber.d("$tag doOnSubscribe ") }
            .doOnComplete { Timber.d("$tag doOnComplete ") }
            .doOnNext { o -> Timber.d("$tag doOnNext $o") }
            .doOnTerminate { Timber.d("$tag doOnTerminate ") }
            .doOnError { e ->
                Timber.d("$tag doOnError $e")
                Timber.d(e)
            }
            .doOnCancel { Timber.d("$tag doOnCancel ") }
            .doOnRequest { l -> Timber.d("$tag doOnRequest $l") }
    }

    override fun apply(observable: Observable<T>): ObservableSource<T> {
        // Same signal order as the Flowable chain. There is no request logging here, and
        // doOnDispose takes the place of doOnCancel.
        return observable.doOnSubscribe { Timber.d("$tag doOnSubscribe ") }
            .doOnComplete { Timber.d("$tag doOnComplete ") }
            .doOnNext { o -> Timber.d("$tag doOnNext $o") }
            .doOnTerminate { Timber.d("$tag doOnTerminate ") }
            .doOnDispose { Timber.d("$tag doOnDispose ") }
            .doOnError { e ->
                Timber.d("$tag doOnError $e")
                Timber.d(e)
            }
    }
}

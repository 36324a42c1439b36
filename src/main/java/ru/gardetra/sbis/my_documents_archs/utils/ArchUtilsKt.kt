/*
 * Runs blocking work on the RxJava io scheduler and delivers its outcome on the Android main
 * thread. The two wrappers build a source and apply the matching transformer.
 */
package ru.gardetra.sbis.my_documents_archs.utils

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The function's return value is discarded, so only completion or the thrown exception reaches the
 * subscriber, on the main thread.
 */
fun <RESULT> wrapCRUDtoCompletable(function: () -> RESULT): Completable {
    return Completable.fromAction { function() }
        .compose(getCompletableBackgroundSchedulers())
}

/**
 * Emits the single result once and completes. In RxJava 2, a null return from fromCallable is
 * signalled as a NullPointerException error rather than as an item.
 */
fun <RESULT> wrapCRUDtoObservable(function: () -> RESULT): Observable<RESULT> {
    return Observable.fromCallable { function() }
        .compose(getObservableBackgroundSchedulers())
}

fun getCompletableBackgroundSchedulers(): CompletableTransformer = CompletableTransformer {
    it
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * subscribeOn moves the upstream work to io, and observeOn moves every downstream callback to the
 * main thread, whatever order they appear in the chain.
 */
fun <T> getObservableBackgroundSchedulers(): ObservableTransformer<T, T> = ObservableTransformer {
    it
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

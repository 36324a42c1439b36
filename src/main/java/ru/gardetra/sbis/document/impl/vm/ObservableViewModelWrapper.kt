/*
 * Runs an Rx request built from caller arguments, turns each API result into a Success through a
 * caller handler, and publishes the outcome to a LiveData. The work runs on a private
 * single-thread scheduler, and delivery happens on the Android main thread. Each resubscribe call
 * first disposes the previous subscription, so results for older arguments stop arriving. Failures
 * go to the optional custom handler and otherwise become a plain Fail. TaskError.Mapper.Fatal is
 * rethrown instead.
 */
package ru.gardetra.sbis.document.impl.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.schedulers.SingleScheduler
import ru.gardetra.sbis.document.decl.TaskError
import timber.log.Timber

class ObservableViewModelWrapper<P : Any, API : Any>(
        observable: (args: P) -> Observable<out Result<API>>,
        handleResult: (args: P, result: API) -> Success,
        handleError: (args: P, error: Throwable) -> Fail? = { _, _ -> null },
) {

    private val sequentialWorkScheduler = SingleScheduler()
    private val observable = observable
    private val handleResult = handleResult
    private val handleError = handleError
    private var disposable: Disposable = Disposables.disposed()

    private val mutableResult = MutableLiveData<ResultOfViewModel>()
    val result: LiveData<ResultOfViewModel> = mutableResult

    // Passing false cancels only the current subscription and keeps the scheduler for later
    // resubscribe calls.
    fun dispose(shutdownScheduler: Boolean = true) {
        disposable.dispose()
        if (shutdownScheduler) {
            sequentialWorkScheduler.shutdown()
        }
    }

    // Sets the LiveData value directly, so it must run on the main thread; resubscribe calls it
    // after observeOn on the main thread.
    fun newEvent(result: ResultOfViewModel) {
        mutableResult.value = result
    }

    fun resubscribe(args: P) {
        disposable.dispose()
        disposable = observable.invoke(args)
                .subscribeOn(sequentialWorkScheduler)
                .observeOn(sequentialWorkScheduler)
                .map { response ->
                    val apiException = response.exceptionOrNull()
                    // A failed Result from the source skips handleResult, and exceptions thrown by
                    // handleResult are wrapped as failures too. Only errors raised by the source
                    // Observable itself reach handleErrorOrCrash.
                    if (apiException != null) {
                        Result.failure<Success>(apiException)
                    } else {
                        try {
                            val result = response.getOrThrow()
                            val success = handleResult.invoke(args, result)
                            Result.success(success)
                        } catch (th: Throwable) {
                            Result.failure<Success>(th)
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    result.onSuccess { success ->
                        newEvent(success)
                    }
                    result.onFailure { error ->
                        newEvent(Companion.handleError(args, error, handleError))
                    }
                }, ::handleErrorOrCrash)
    }


    companion object {
        fun <P : Any> handleError(
                args: P,
                error: Throwable,
                customErrorHandler: (args: P, error: Throwable) -> Fail? = { _, _ -> null },
        ): Fail {
            // The custom handler's Fail wins. If it returns null, a plain Fail is used, except for
            // Fatal errors. For example, a null from the handler gives Fail() for an IOException,
            // but throws for TaskError.Mapper.Fatal.
            return customErrorHandler.invoke(args, error) ?: Fail().takeUnless { error is TaskError.Mapper.Fatal }
            ?: throw error
        }

        fun handleErrorOrCrash(error: Throwable) {
            // Fatal mapper errors are rethrown so the app crashes; any other error is only logged.
            if (error is TaskError.Mapper.Fatal) throw error
            else Timber.e(error)
        }
    }
}

/*
 * Runs a caller-supplied Observable of Result values for the given arguments and publishes each
 * outcome to LiveData as a ResultOfViewModel. resubscribe drops any earlier subscription and
 * builds a new stream. That stream is subscribed and mapped on a single-thread scheduler, so
 * handleResult calls run one at a time. It then switches to the main thread to post either a
 * Success or a Fail. dispose cancels the stream, and with shutdown true it also stops the
 * scheduler.
 */
package ru.gardetra.sbis.tasks.shared.impl.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.schedulers.SingleScheduler

import ru.gardetra.sbis.tasks.exception.TaskError

import timber.log.Timber

/**
 * Обёртка для работы с Observable для ViewModel.
 * Если [observable] выбрасывает исключения, их
 * необходимо маппить на типы ошибок для View.
 * После успешного получения данных выполнится обработчик handleResult.
 *
 * @param handleResult - Обработчик результата, выполняемый между Observable и UI-потоком
 */
internal class ObservableViewModelWrapper<in P, R>(
    private val observable: P.() -> Observable<Result<R>>,
    private val handleResult: P.(R) -> Success,
    private val handleError: P.(Throwable) -> Fail? = { null }
) {

    // Starts as already disposed, so the first resubscribe or dispose can call dispose without a
    // null check.
    private var disposable: Disposable = Disposables.disposed()
    private val sequentialWorkScheduler = SingleScheduler()

    private val mutableResult = MutableLiveData<ResultOfViewModel>()
    val result: LiveData<ResultOfViewModel> = mutableResult

    fun dispose(shutdown: Boolean = true) {
        disposable.dispose()
        if (shutdown) {
            sequentialWorkScheduler.shutdown()
        }
    }

    fun newEvent(model: ResultOfViewModel) {
        // Setting value directly requires the main thread, which is why resubscribe delivers on
        // AndroidSchedulers.mainThread() before calling this.
        mutableResult.value = model
    }

    fun resubscribe(args: P) {
        // Cancels the previous stream first, so results computed for old arguments stop reaching
        // result.
        disposable.dispose()
        val observable = observable
            .invoke(args)
            .subscribeOn(sequentialWorkScheduler)
            .observeOn(sequentialWorkScheduler)
            .map { result ->
                if (result.isFailure) {
                    Result.failure(result.exceptionOrNull()!!)
                } else {
                    try {
                        // Exceptions from handleResult become failures instead of ending the
                        // stream, so they follow the same error path as a failed Result.
                        Result.success(handleResult.invoke(args, result.getOrThrow()))
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
        disposable = observable.subscribe(
            { result ->
                val success = result.getOrNull()
                val error = result.exceptionOrNull()
                when {
                    error == null && success != null -> {
                        newEvent(success)
                    }
                    error != null && success == null -> {
                        // The companion handleError asks the caller's handleError first. A null
                        // answer falls back to a plain Fail, except for TaskError.Mapper.Fatal,
                        // which is thrown again.
                        newEvent(handleError(args, error, handleError))
                    }
                }
            }, Companion::handleErrorOrCrash
        )
    }
    
    companion object {

        /**
         * Обработка ошибки, либо краш.
         */
        fun <P> handleError(
            args: P,
            error: Throwable,
            handleError: P.(Throwable) -> Fail? = { null }
        ): Fail = handleError.invoke(args, error) ?: when(error) {
            is TaskError.Mapper.Fatal -> throw error
            else -> Fail()
        }

        /**
         * Вызывает краш только при фатальных ошибках, остальные залогировать.
         */
        fun handleErrorOrCrash(error: Throwable) = when(error) {
            is TaskError.Mapper.Fatal -> throw error
            else -> Timber.e(error)
        }
    }
}

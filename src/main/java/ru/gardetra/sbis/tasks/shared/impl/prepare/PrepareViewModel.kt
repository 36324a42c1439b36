/*
 * Runs a preparation Single off the main thread and exposes its progress as LiveData of
 * PrepareState for PrepareFragment. resubscribe disposes any earlier run, sets Progress, and
 * subscribes to a fresh Single from createPrepareSingle on the io scheduler. The outcome arrives
 * on the main thread as Done or Error. onCleared disposes the current run. Simple takes the Single
 * factory as a lambda and starts at construction.
 */
package ru.gardetra.sbis.tasks.shared.impl.prepare

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

/**
 * Вью-модель для управления подготовкой.
 *
 * @param R [Parcelable]-представление результата подготовки.
 * @property state состояние подготовки.
 */
abstract class PrepareViewModel<R : Parcelable> : ViewModel() {

    /** @SelfDocumented */
    class Simple<R : Parcelable>(private val prepareSingle: () -> Single<out R>) : PrepareViewModel<R>() {
        /**
         * Calling resubscribe from the base constructor would reach createPrepareSingle before
         * prepareSingle is assigned. Here both are set.
         */
        init {
            resubscribe()
        }

        override fun createPrepareSingle(): Single<out R> {
            return prepareSingle.invoke()
        }
    }

    private val mutableState = MutableLiveData<PrepareState>()
    internal val state: LiveData<PrepareState> = mutableState

    /**
     * Starts already disposed, so the first resubscribe and onCleared can dispose it without a
     * null check.
     */
    private var prepareDisposable: Disposable = Disposables.disposed()

    /** Создать подготовительный Single. */
    abstract fun createPrepareSingle(): Single<out R>

    public final override fun onCleared() {
        prepareDisposable.dispose()
        super.onCleared()
    }

    /**
     * Перезапустить подготовку.
     * Повторно вызывает [createPrepareSingle]. Позволяет перезапустить подготовку в случае ошибки.
     */
    fun resubscribe() {
        // Cancels the previous run so that its late result cannot overwrite the new state.
        prepareDisposable.dispose()
        // setValue is synchronous and main-thread only, so resubscribe must be called on the main
        // thread.
        mutableState.value = PrepareState.Progress
        prepareDisposable = createPrepareSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableState.value = PrepareState.Done(it)
            }, {
                // Prefers the localized message, then the plain one, and falls back to an empty
                // string when the throwable has neither.
                mutableState.value = PrepareState.Error(it.localizedMessage ?: it.message ?: "")
            })
    }
}

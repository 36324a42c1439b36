/*
 * Drives the creation of a new PIN as a state machine: it gets the user UUID, asks for the PIN,
 * asks for it again, compares the two entries, and then saves the PIN and marks it as set. Each
 * public method forwards to the current State object, and each state overrides only the events it
 * accepts. The callback must be assigned before initialize, because every state reports back
 * through it. The outcome is also pushed as true or false onto the shared subject. release
 * disposes any pending lookup or write and moves to Released, where further input events do
 * nothing.
 */
package ru.gardetra.sbis.login.lock.createpin.presentation.viewmodel

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.login.lock.di.modules.SignalToUnblock
import ru.gardetra.sbis.login.lock.domain.LockInteractor

internal class CreatePinAutomate @Inject constructor(
    private val lockInteractor: LockInteractor,
    private val terminatedUserUuid: UUID?,
    @SignalToUnblock private val subject: PublishSubject<Boolean>
) {
    /**
     * Assigned by CreatePinCodeViewModel in its init block, which runs before initialize can be
     * called.
     */
    lateinit var callback: CreatePinCodeCallback
    private var codeDisposable: Disposable? = null
    private var uuidDisposable: Disposable? = null
    /**
     * Holds the first entry so that NewPinRepeatInput can compare the second entry against it, and
     * is cleared when the user goes back to the first step.
     */
    private var newPinCodeSource = ""
    /**
     * The current step; because every public call goes through it, the same call can act
     * differently or be ignored depending on the step.
     */
    private var state: State = Init()

    /**
     * Assigned in Init before the machine leaves that state, so it is always set by the time a PIN
     * is written.
     */
    private lateinit var userUuid: UUID

    fun initialize() = state.initialize()

    fun onPinCodeFilled(pinCode: String) = state.onPinCodeFilled(pinCode)

    // запрос пин кода прерван, информировать об этом во внешнюю подсистему
    fun notifyUnsuccess() {
        // False means no PIN was set; NewPinUpdating sends true on success.
        subject.onNext(false)
    }

    fun resetNewPinCode() = state.resetNewPinCode()

    fun release() {
        state.release()
    }

    interface CreatePinCodeCallback {
        fun clearPinCodeInput()
        fun onError(error: Throwable)
        fun previousStepButtonClickable(isClickable: Boolean)
        fun previousStepButtonVisible(isVisible: Boolean)
        fun requestNewPinCode()
        fun requestRepeatNewPinCode()
        fun finish()
        fun showWrongPinError()
    }

    /**
     * Every event does nothing by default, so an event that a step does not expect, such as a
     * filled PIN while saving, is dropped.
     */
    abstract inner class State {
        open fun initialize() {}
        open fun onPinCodeFilled(pinCode: String) {}
        open fun resetNewPinCode() {}
        open fun onError(error: Throwable) {}
        open fun onResult() {}
        open fun release() {
            // Switching to Released and disposing both subscriptions stops a pending lookup or
            // write from calling back into the machine.
            state = Released()
            uuidDisposable?.dispose()
            codeDisposable?.dispose()
        }
    }

    /**
     * Инициализация состояния.
     */
    inner class Init : State() {
        override fun initialize() {
            // With a known UUID the state moves on at once; otherwise it moves on once the UUID
            // lookup completes, before userUuid is read in updateNewPinCode.
            if (terminatedUserUuid != null) {
                userUuid = terminatedUserUuid
                moveToNewPinInput()
            } else {
                // If the lookup fails, the error goes to the callback and the machine stays in
                // Init.
                uuidDisposable = lockInteractor.currentUserUuid
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { uuid ->
                            userUuid = uuid
                            moveToNewPinInput()
                        },
                        { callback.onError(it) }
                    )
            }
        }

        private fun moveToNewPinInput() {
            state = NewPinInput()
            callback.requestNewPinCode()
        }
    }

    /**
     * Пользователь вводит новый пин код.
     */
    inner class NewPinInput : State() {
        override fun onPinCodeFilled(pinCode: String) {
            // параметры state, куда попадем дальше
            state = NewPinRepeatInput()
            // Kept for comparison with the repeated entry.
            newPinCodeSource = pinCode

            // параметры  callback, перед надороедливыми постусловиями следующего шага
            callback.clearPinCodeInput()
            callback.requestRepeatNewPinCode()
            // Lets the user return to the first entry.
            callback.previousStepButtonClickable(true)
            callback.previousStepButtonVisible(true)
        }
    }

    /**
     * Пользователь вводит новый пин код повторно.
     */
    inner class NewPinRepeatInput : State() {
        override fun onPinCodeFilled(pinCode: String) {
            // For example, if the first entry is 1234 and the repeat is 1243, the state and stored
            // first entry stay unchanged, so only the repeat has to be typed again.
            if (pinCode == newPinCodeSource) {
                updateNewPinCode()
            } else {
                processPinCodeMatchingError()
            }
        }

        /**
         * Reached from the previous-step button; the button's visibility is left as it is, only
         * its clickability is turned off.
         */
        override fun resetNewPinCode() {
            newPinCodeSource = ""
            state = NewPinInput()
            callback.clearPinCodeInput()
            callback.requestNewPinCode()
            callback.previousStepButtonClickable(false)
        }

        private fun processPinCodeMatchingError() {
            callback.clearPinCodeInput()
            callback.showWrongPinError()
        }

        private fun updateNewPinCode() {
            // The state is switched before subscribing, so the result reaches NewPinUpdating
            // through state and any entries made while saving are ignored.
            state = NewPinUpdating()
            callback.previousStepButtonClickable(false)

            // setIsPinCodeSet runs only after writePinCode completes without error; both run on
            // the io scheduler, and the result is delivered on the main thread.
            codeDisposable = lockInteractor.writePinCode(userUuid, newPinCodeSource)
                .andThen(Completable.fromAction { lockInteractor.setIsPinCodeSet(true) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        state.onResult()
                    },
                    {
                        state.onError(it)
                    }
                )
        }
    }

    /**
     * Обновление пин кода.
     */
    inner class NewPinUpdating : State() {
        /**
         * The machine returns to the repeat step with the first entry still stored, so the user
         * can retry the repeat or go back.
         */
        override fun onError(error: Throwable) {
            state = NewPinRepeatInput()
            callback.previousStepButtonClickable(true)
            callback.clearPinCodeInput()
            callback.onError(error)
            subject.onNext(false)
        }

        override fun onResult() {
            // Moving to Released makes any later input a no-op.
            state = Released()
            callback.previousStepButtonClickable(true)
            callback.clearPinCodeInput()
            callback.finish()
            subject.onNext(true)
        }
    }

    /**
     * Terminal state, which accepts no input events.
     */
    inner class Released : State()
}

/*
 * Backs the create-PIN screen: keypad symbols are collected into a local buffer, and the entry
 * length and button flags are exposed as observable fields for data binding. The view model
 * registers itself as the automate's callback and turns those callbacks into router calls and
 * field updates. A full entry is passed to the automate only once isValidPin accepts it. onCleared
 * releases the automate so that pending work stops calling back.
 */
package ru.gardetra.sbis.login.lock.createpin.presentation.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.createpin.presentation.view.CreatePinCodeRouter
import ru.gardetra.sbis.login.lock_common.isValidPin

/**
 * Вьюмодель для экрана создания пин-кода.
 *
 * @param createPinAutomate автомат создания пин-кода.
 * @param resourceProvider  провайдер строк.
 */
internal class CreatePinCodeViewModel(
    private val createPinAutomate: CreatePinAutomate,
    private val resourceProvider: ResourceProvider,
    private val router: CreatePinCodeRouter
) : ViewModel(),
    CreatePinAutomate.CreatePinCodeCallback {

    /**
     * Set to true by notifyPinCodeNotSet.
     */
    var closeFragmentOnResume = false

    private var pinCode = ""
    private val compositeDisposable = CompositeDisposable()

    val previousStepButtonVisiblity = ObservableBoolean(false)
    val previousStepButtonClickability = ObservableBoolean(false)
    val numberOfEnteredSymbols = ObservableInt(0)
    /**
     * Set to true by showWrongPinError and reset by onWrongPinCodeAnimationFinished.
     */
    val wrongPinCodeAnimationRequired: ObservableBoolean = object : ObservableBoolean(false) {}
    /**
     * Once the wrong-PIN animation ends, the flag and the buffer are cleared and the repeat prompt
     * is shown again, because the automate is still waiting for the repeated entry.
     */
    val onWrongPinCodeAnimationFinished: () -> Unit = {
        wrongPinCodeAnimationRequired.set(false)
        clearPinCodeInput()
        router.showRepeatNewPinCode()
    }

    /**
     * Appends only while the buffer length is not 4, then updates the counter; the buffer is
     * emptied later through the clearPinCodeInput callback, not here.
     */
    val onTextButtonClick: (String) -> Unit = { symbol ->
        if (pinCode.length != 4) {
            pinCode += symbol
            numberOfEnteredSymbols.set(pinCode.length)

            if (pinCode.isValidPin()) {
                onPinCodeFilled(pinCode)
            }
        }
    }
    val onClearClick: () -> Unit = {
        clearPinCodeInput()
    }
    val onDeleteClick: () -> Unit = {
        if (pinCode.isNotEmpty()) {
            // Drops the last character; the empty case is guarded above.
            pinCode = pinCode.removeRange(pinCode.length - 1, pinCode.length)
            numberOfEnteredSymbols.set(pinCode.length)
        }
    }

    init {
        // Must run before initAutomate, since the automate's callback is lateinit.
        createPinAutomate.callback = this
    }

    override fun clearPinCodeInput() {
        pinCode = ""
        numberOfEnteredSymbols.set(0)
    }

    override fun finish() {
        router.requestResultOk()
    }

    fun initAutomate() {
        createPinAutomate.initialize()
    }

    // запрос пин кода прерван, информировать об этом во внешнюю подсистему
    fun notifyPinCodeNotSet() {
        createPinAutomate.notifyUnsuccess()
        closeFragmentOnResume = true
    }

    override fun onCleared() {
        super.onCleared()
        createPinAutomate.release()
        compositeDisposable.dispose()
    }

    override fun onError(error: Throwable) = router.showToast(error)

    fun onPinCodeFilled(pinCode: String) {
        if (!pinCode.isValidPin()) {
            // The automate is not called, so its state does not change.
            onError(NumberFormatException(resourceProvider.getString(R.string.auth_lock_code_only_numbers)))
            return
        }

        createPinAutomate.onPinCodeFilled(pinCode)
    }

    /**
     * Only the repeat step reacts; in other states the automate ignores this call.
     */
    fun onPreviousStepButtonClicked() = createPinAutomate.resetNewPinCode()

    override fun previousStepButtonClickable(isClickable: Boolean) {
        previousStepButtonClickability.set(isClickable)
    }

    override fun previousStepButtonVisible(isVisible: Boolean) {
        previousStepButtonVisiblity.set(isVisible)
    }

    override fun requestNewPinCode() = router.showCreatePinCodeLabel()

    override fun requestRepeatNewPinCode() = router.showRepeatNewPinCode()

    override fun showWrongPinError() {
        router.showWrongPinCode()
        // Starts the animation whose end is handled by onWrongPinCodeAnimationFinished.
        wrongPinCodeAnimationRequired.set(true)
    }
}

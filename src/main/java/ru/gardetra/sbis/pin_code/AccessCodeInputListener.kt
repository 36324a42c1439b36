/*
 * Handles a completed access code: it hides the soft keyboard, stores the entered string in the
 * view model's digits and then asks the view model to confirm it.
 */
package ru.gardetra.sbis.pin_code

import android.content.Context
import android.view.inputmethod.InputMethodManager
import ru.gardetra.sbis.design.view.input.accesscode.AccessCodeInputView

/**
 * Слушатель ввода кода
 *
 * @param inputView вью куда происходит ввод
 * @param fragment экземпляр фрагмента пин-кода
 */
internal class AccessCodeInputListener internal constructor(
    private val inputView: AccessCodeInputView,
    private val fragment: PinCodeFragment
) : (String) -> Unit {

    override fun invoke(input: String) {
        val imm = inputView.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(inputView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // Digits is set before the confirm call so that the confirm step runs after the entered
        // code is stored.
        fragment.pinCodeViewModel.digits.value = input
        fragment.pinCodeViewModel.codeInputConfirmAction()
    }

}

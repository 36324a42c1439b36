package ru.gardetra.sbis.design.view.input.base

import android.view.View

/**
 * Обработчик фокуса.
 *
 * @property baseInputView элемент ввода.
 * @property inputViewUpdate лямбда обновления состояния [BaseInputView].
 * @property outer внешний обработчик фокуса.
 */
internal class InputViewFocusChangedListener(
    private val baseInputView: View,
    private val inputViewUpdate: (Boolean) -> Unit
) : View.OnFocusChangeListener {

    /**
     * Внешний обработчик.
     */
    var outer: View.OnFocusChangeListener? = null

    /***
     * Обработка фокуса во [BaseInputView].
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Internal state is updated before the outer listener runs. The outer listener receives
        // the input view, not the view that changed focus.
        inputViewUpdate(hasFocus)
        outer?.onFocusChange(baseInputView, hasFocus)
    }
}

package ru.gardetra.sbis.design.view.input.base

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Слушатель касания [MotionEvent] ввода.
 * Используется в [BaseInputView] для передачи событий касания внешнему слушателю.
 *
 * @property baseInputView элемент ввода.
 * @property outer внешний слушатель.
 */
internal class InputViewTouchListener(private val baseInputView: BaseInputView) : View.OnTouchListener {

    /**
     * Внешний слушатель.
     */
    var outer: View.OnTouchListener? = null

    /**
     * Передача в обработчик событий от [BaseInputView].
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // With no outer listener this returns false, so the event is not consumed. The outer
        // listener receives the input view instead of v.
        return outer?.onTouch(baseInputView, event) ?: false
    }
}

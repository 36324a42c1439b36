package ru.gardetra.sbis.design.view.input.base

import android.os.Build
import android.view.View
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Слушатель нажатия для элемента ввода.
 * Используется в [BaseInputView] для обработки нажатия на весь элемент.
 *
 * @property baseInputView элемент ввода.
 * @property outer внешний слушатель нажатия.
 */
internal class InputViewClickListener(private val baseInputView: BaseInputView) : View.OnClickListener {

    /**
     * Внешний слушатель.
     */
    var outer: View.OnClickListener? = null

    /**
     * Обработка нажатия во [BaseInputView].
     */
    override fun onClick(v: View?) {
        v?.apply {
            // Below Android O the keyboard is opened by hand, but not when the field is read-only
            // or soft input on focus is turned off.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (!baseInputView.readOnly && baseInputView.showSoftInputOnFocus) {
                    KeyboardUtils.showKeyboard(this)
                }
            }
            // The outer listener receives the whole input view, not the view that was clicked.
            outer?.onClick(baseInputView)
        }
    }
}

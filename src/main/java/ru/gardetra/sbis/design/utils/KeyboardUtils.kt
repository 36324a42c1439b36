package ru.gardetra.sbis.design.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Утилиты для работы с экранной клавиатурой.
 */
object KeyboardUtils {

    /** Скрыть клавиатуру, открытую для окна [view]. */
    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        view.inputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Показать клавиатуру для [view], запросив для неё фокус. */
    @JvmStatic
    fun showKeyboard(view: View?): Boolean {
        view ?: return false
        view.requestFocus()
        return view.inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Показать клавиатуру для [view] после текущего прохода отрисовки. */
    @JvmStatic
    fun showKeyboardPost(view: View?) {
        view?.post { showKeyboard(view) }
    }

    /** Видна ли клавиатура в окне [view]. */
    @JvmStatic
    fun isKeyboardVisible(view: View?): Boolean {
        view ?: return false
        return ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
    }

    /** Является ли [view] активным полем ввода клавиатуры. */
    @JvmStatic
    fun isActiveInput(view: View?): Boolean {
        view ?: return false
        return view.inputMethodManager().isActive(view)
    }

    private fun View.inputMethodManager(): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

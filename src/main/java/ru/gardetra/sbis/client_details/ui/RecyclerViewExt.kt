package ru.gardetra.sbis.client_details.ui

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Нажатие на пустую область списка (вне его элементов) снимает фокус с поля ввода и скрывает клавиатуру.
 */
fun RecyclerView.listenClickByEmptyArea() {
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_UP && rv.findChildViewUnder(e.x, e.y) == null) {
                rv.findFocus()?.let { focused ->
                    focused.clearFocus()
                    KeyboardUtils.hideKeyboard(focused)
                }
            }
            return false
        }
    })
}

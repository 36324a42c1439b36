package ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.touch_interceptor

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/**
 * Создаёт [TouchInterceptorHelper], устанавливающий слушатель на screen touch-события,
 * в результате которого будет скрываться клавиатура у заданной вью.
 * @param viewProvider имеет родительское окно с которым будет ассоциирован обработчик.
 * @param ignoredSpaceProvider лямбда возвращающая список [Rect], хиты в которых по событиям не реагируем.
 */
fun createKeyboardHideTouchInterceptorHelper(
    viewProvider: () -> View,
    ignoredSpaceProvider: (() -> List<Rect>)? = null
) = TouchInterceptorHelper(
    viewProvider,
    ignoredSpaceProvider
) { KeyboardUtils.hideKeyboard(viewProvider()); viewProvider().clearFocus() }

/**
 * Устанавливает слушатель на screen touch-события, в результате которого будет скрываться
 * клавиатура.
 * @param ignoredSpaceProvider лямбда возвращающая список [Rect], хиты в которых не реагируем.
 */
fun Fragment.hideKeyboardOnScreenTouch(
    ignoredSpaceProvider: (() -> List<Rect>)? = null,
    action: (event: MotionEvent) -> Unit = { KeyboardUtils.hideKeyboard(requireView()); requireView().clearFocus() }
) = hideKeyboardOnScreenTouch({ requireView() }, viewLifecycleOwner, ignoredSpaceProvider, action)

/**
 * Проверяет, что точка касания не попадает ни в один из прямоугольников.
 */
internal fun List<Rect>.notContains(event: MotionEvent): Boolean {
    // Coordinates are truncated, so x=10.9 is tested as 10. An empty list returns true, so every
    // touch counts.
    this.forEach {
        if (it.contains(event.x.toInt(), event.y.toInt()))
            return false
    }
    return true
}

/**
 * Устанавливает слушатель на screen touch-события,
 * в результате которого будет скрываться клавиатура у заданной вью.
 * @param focusedView имеет родительское окно с которым будет ассоциирован обработчик.
 * @param ignoredSpaceProvider лямбда возвращающая список [Rect], хиты в которых по событиям не реагируем.
 */
fun UIHost.hideKeyboardOnScreenTouch(
    focusedView: View,
    ignoredSpaceProvider: (() -> List<Rect>)? = null,
    action: (event: MotionEvent) -> Unit = { KeyboardUtils.hideKeyboard(focusedView); focusedView.clearFocus() }
) = hideKeyboardOnScreenTouch({ focusedView }, viewLifecycleOwner, ignoredSpaceProvider, action)

/**
 * Устанавливает слушатель на screen touch-события, в результате которого будет скрываться
 * клавиатура.
 * @param viewProvider имеет родительское окно с которым будет ассоциирован обработчик.
 * @param ignoredSpaceProvider лямбда возвращающая список [Rect], хиты в которых по событиям не реагируем.
 */
fun hideKeyboardOnScreenTouch(
    viewProvider: () -> View,
    lifecycleOwner: LifecycleOwner,
    ignoredSpaceProvider: (() -> List<Rect>)? = null,
    action: (event: MotionEvent) -> Unit = { KeyboardUtils.hideKeyboard(viewProvider()); viewProvider().clearFocus() }
) {
    // A new helper is created on each call, so calling this twice for one owner adds two separate
    // interceptors.
    val touchInterceptorHelper =
        TouchInterceptorHelper(
            viewProvider,
            ignoredSpaceProvider,
            action
        )
    // The interceptor is attached only between onStart and onStop, so a stopped screen hides no
    // keyboard. Rebinding on restart is harmless because bind skips duplicates.
    val observer = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            touchInterceptorHelper.bind()
        }

        override fun onStop(owner: LifecycleOwner) {
            touchInterceptorHelper.unbind()
        }

        // The observer removes itself, so the destroyed lifecycle no longer holds it or the
        // helper.
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            super.onDestroy(owner)
        }
    }
    // If the owner is already started, the observer gets onStart at once and binds immediately.
    lifecycleOwner.lifecycle.addObserver(observer)
}

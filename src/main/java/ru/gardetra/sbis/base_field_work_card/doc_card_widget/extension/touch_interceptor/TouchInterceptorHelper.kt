package ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.touch_interceptor

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import curtains.TouchEventInterceptor
import curtains.phoneWindow
import curtains.touchEventInterceptors

/**
 * Этот класс полезен для отслеживания нажатий на экран для выполнения действий,
 * которые не зависят от обработки события (например, событие нажатия на элемент
 * одного фрагмента закрывает другой фрагмент).
 *
 * @param viewProvider провайдер вью, к окну которой привязывается обработчик.
 * @param ignoredSpaceProvider лямбда возвращающая список Rect'ов, по которым не нужно отслеживать нажатия.
 * @param action блок, который необходимо выполнить при тапе по экрану
 */
class TouchInterceptorHelper(
    private val viewProvider: () -> View,
    private val ignoredSpaceProvider: (() -> List<Rect>)? = null,
    private val action: (event: MotionEvent) -> Unit = {}
) {

    // Action runs only for touches outside every ignored Rect, or for all touches when there is no
    // provider. The event is always dispatched, so the window still handles it.
    private val touchEventInterceptor: TouchEventInterceptor =
        TouchEventInterceptor { event, dispatch ->
            ignoredSpaceProvider?.let { provider ->
                if (provider.invoke().notContains(event)) {
                    action(event)
                }
            } ?: action(event)
            dispatch(event)
        }

    /**
     * Добавить обработчик на окно. Выполняет действие в случае нажатия
     */
    fun bind() {
        // Checked first, so repeated bind calls never add the same interceptor twice. Nothing
        // happens without a phone window.
        if (
            viewProvider().phoneWindow?.touchEventInterceptors?.contains(touchEventInterceptor) == false
        ) {
            viewProvider().phoneWindow?.touchEventInterceptors?.add(touchEventInterceptor)
        }
    }

    /**
     * Удалить обработчик нажатия
     *
     * Удаляем, чтобы обработчик не сработал когда не будет нужно.
     */
    fun unbind() {
        viewProvider().phoneWindow?.touchEventInterceptors?.remove(touchEventInterceptor)
    }
}

package ru.gardetra.sbis.common.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Отслеживание клавиатуры для экранов без adjustResize: по изменению видимой области окна сообщает хосту
 * высоту открытой клавиатуры или её закрытие.
 */
class AdjustResizeHelper(private val host: AdjustResizeHelperHost) {

    /**
     * Получатель событий клавиатуры.
     */
    interface KeyboardEventListener {

        /**
         * Клавиатура открыта.
         *
         * @param keyboardHeight высота клавиатуры, px
         * @return true, если событие обработано и не передаётся дальше
         */
        fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean

        /**
         * Клавиатура закрыта.
         *
         * @param keyboardHeight высота клавиатуры, px (0 после закрытия)
         * @return true, если событие обработано и не передаётся дальше
         */
        fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean
    }

    /**
     * Хост, окно и содержимое которого отслеживаются.
     */
    interface AdjustResizeHelperHost {

        fun getActivity(): Activity

        fun getContentView(): View

        /** Клавиатура открыта, [height] - её высота. */
        fun onKeyboardOpenMeasure(height: Int)

        /** Клавиатура закрыта, [viewportHeight] - высота видимой области. */
        fun onKeyboardCloseMeasure(viewportHeight: Int)
    }

    private var keyboardHeight = 0
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Начать отслеживание.
     */
    fun onStart() {
        if (listener != null) return
        val contentView = host.getContentView()
        listener = ViewTreeObserver.OnGlobalLayoutListener { measure() }.also {
            contentView.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
    }

    /**
     * Прекратить отслеживание.
     */
    fun onStop() {
        listener?.let { host.getContentView().viewTreeObserver.removeOnGlobalLayoutListener(it) }
        listener = null
    }

    private fun measure() {
        val decorView = host.getActivity().window?.decorView ?: return
        val visible = Rect().also { decorView.getWindowVisibleDisplayFrame(it) }
        val height = (decorView.rootView.height - visible.bottom).coerceAtLeast(0)
        val isOpen = height > decorView.rootView.height * KEYBOARD_MIN_SCREEN_PART
        if (isOpen && height != keyboardHeight) {
            keyboardHeight = height
            host.onKeyboardOpenMeasure(height)
        } else if (!isOpen && keyboardHeight != 0) {
            keyboardHeight = 0
            host.onKeyboardCloseMeasure(visible.height())
        }
    }

    private companion object {
        /** Доля экрана, начиная с которой уменьшение видимой области считается клавиатурой. */
        const val KEYBOARD_MIN_SCREEN_PART = 0.15f
    }
}

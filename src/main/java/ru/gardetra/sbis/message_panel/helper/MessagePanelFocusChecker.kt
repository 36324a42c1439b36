package ru.gardetra.sbis.message_panel.helper

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import ru.gardetra.sbis.message_panel.view.MessagePanel

/**
 * Следит за фокусом в иерархии [root] и сообщает, куда он перешёл: в панель ввода, в другое поле ввода или
 * в другую вью, или что фокус снят.
 *
 * @param root корневая вью экрана с панелью ввода.
 */
abstract class MessagePanelFocusChecker(private val root: View) {

    /**
     * Изменение фокуса.
     */
    enum class FocusState {
        /** Фокус снят. */
        FOCUS_RELEASED,

        /** Фокус перешёл к другой вью. */
        FOCUS_CHANGED
    }

    /**
     * Вью, получившая фокус.
     */
    enum class FocusTarget {
        /** Фокуса нет. */
        NONE,

        /** Панель ввода или вью внутри неё. */
        MESSAGE_PANEL,

        /** Поле ввода вне панели. */
        EDITTEXT,

        /** Другая вью. */
        VIEW
    }

    private val focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
        if (newFocus == null) {
            onFocusStateChanged(FocusState.FOCUS_RELEASED, FocusTarget.NONE)
        } else {
            onFocusStateChanged(FocusState.FOCUS_CHANGED, targetOf(newFocus))
        }
    }

    /**
     * Фокус изменился: [state] — как, [target] — куда.
     */
    abstract fun onFocusStateChanged(state: FocusState, target: FocusTarget)

    /**
     * Начать слежение за фокусом.
     */
    fun startListen() {
        root.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
    }

    /**
     * Прекратить слежение за фокусом.
     */
    fun stopListen() {
        root.viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
    }

    private fun targetOf(view: View): FocusTarget {
        var parent: Any? = view
        while (parent is View) {
            if (parent is MessagePanel) return FocusTarget.MESSAGE_PANEL
            parent = parent.parent
        }
        return if (view is EditText) FocusTarget.EDITTEXT else FocusTarget.VIEW
    }
}

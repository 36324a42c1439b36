package ru.gardetra.sbis.design.insets.internal

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Проталкивает обновления IME-инсетов вниз по иерархии вью на устройствах до API 30.
 *
 * Класс подписывается на обновления глобального макета и, если нижний IME-инсет изменился,
 * вручную передаёт корневые инсеты вью через [ViewCompat.dispatchApplyWindowInsets].
 *
 * Для установки необходимо использовать функцию инсталляции. Отключение происходит само при открепления вью.
 *
 * @property view Вью, для которой устанавливается проталкивание.
 */
internal class LegacyImeInsetsRedispatcher(private val view: View) :
    ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {

    /**
     * Сохраняется последний нижний инсет клавиатуры, чтобы передавать инсеты только при его изменении.
     * Наблюдатель хранится отдельно, поскольку у [View] он может пересоздаваться.
     */
    private var treeObserver: ViewTreeObserver? = null
    private var lastImeBottom: Int? = null

    private fun redispatchImeInsets() {
        val insets = ViewCompat.getRootWindowInsets(view) ?: return
        val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        // The first call after install or reattach always dispatches, because lastImeBottom is
        // null then.
        val isHeightChanged = lastImeBottom?.let { it != height } ?: true
        if (isHeightChanged) {
            lastImeBottom = height
            // Global layout fires on every layout pass, so insets are dispatched only when the
            // keyboard bottom actually changes.
            ViewCompat.dispatchApplyWindowInsets(view, insets)
        }
    }

    private fun startObserving() {
        // Подписка на живой наблюдатель уже есть
        if (treeObserver?.isAlive == true) return

        treeObserver = view.viewTreeObserver
        treeObserver?.addOnGlobalLayoutListener(this)
    }

    private fun stopObserving() {
        // Отписываемся от сохранённого наблюдателя, если он жив, иначе от текущего наблюдателя вью
        val containTreeObserver = view.viewTreeObserver
        if (treeObserver?.isAlive == true) {
            treeObserver?.removeOnGlobalLayoutListener(this)
        } else if (containTreeObserver.isAlive) {
            containTreeObserver.removeOnGlobalLayoutListener(this)
        }

        treeObserver = null
        // Reset so that the next attach dispatches insets even if the keyboard height has not
        // changed.
        lastImeBottom = null
    }

    fun install() {
        // This listener stays registered, so observing restarts on every reattach.
        view.addOnAttachStateChangeListener(this)
        // An already attached view gets no attach callback for the current attachment, so
        // observing starts here.
        if (view.isAttachedToWindow) {
            startObserving()
            redispatchImeInsets()
        }
    }

    override fun onGlobalLayout() {
        redispatchImeInsets()
    }

    override fun onViewAttachedToWindow(view: View) {
        startObserving()
        redispatchImeInsets()
    }

    override fun onViewDetachedFromWindow(view: View) {
        stopObserving()
    }
}

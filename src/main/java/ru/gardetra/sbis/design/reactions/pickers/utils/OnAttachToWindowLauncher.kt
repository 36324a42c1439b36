package ru.gardetra.sbis.design.reactions.pickers.utils

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Запускает работу, пока view прикреплена к окну: при прикреплении запускает блок из
 * [launchOnAttachedToWindow] в главном потоке, при откреплении отменяет его.
 */
internal class OnAttachToWindowLauncher : View.OnAttachStateChangeListener {

    private var block: (suspend CoroutineScope.() -> Unit)? = null
    private var scope: CoroutineScope? = null

    /** Задаёт [block], который будет запущен при прикреплении view к окну. */
    fun launchOnAttachedToWindow(block: suspend CoroutineScope.() -> Unit) {
        this.block = block
    }

    override fun onViewAttachedToWindow(v: View) {
        val block = block ?: return
        scope = MainScope().apply { launch(block = block) }
    }

    override fun onViewDetachedFromWindow(v: View) {
        scope?.cancel()
        scope = null
    }
}

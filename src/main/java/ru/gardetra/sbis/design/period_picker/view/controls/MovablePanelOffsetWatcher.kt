package ru.gardetra.sbis.design.period_picker.view.controls

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design.period_picker.view.utils.PeriodPickerHost
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import kotlin.math.ceil
import kotlin.math.min

/** Наблюдатель за положением панели для коррекции нижней прокладки контента, в него установленного */
internal class MovablePanelOffsetWatcher(
    private val panel: MovablePanel,
    private val offsetView: View,
    private val offsetConsumer: ((Int) -> Unit)? = null
) {
    companion object {
        /** Начать отслеживать [offsetView], пока он находится на экране, для адаптации его положения под положение панели;
         * отслеживание приостанавливается, когда [offsetView] открепляется от окна */
        fun watchForever(
            viewHost: PeriodPickerHost<*>,
            offsetView: View,
            offsetConsumer: ((Int) -> Unit)? = null
        ) {
            // Hosts other than a panel get no watcher, and the call returns without effect.
            val host = viewHost as? PeriodPickerHost.Panel ?: return
            // The source of a panel host must be a MovablePanel; otherwise this cast throws.
            val watcher = MovablePanelOffsetWatcher((host.source as MovablePanel), offsetView, offsetConsumer)
            // The attach listener fires only on later attaches, so a view that is already attached
            // must be started here.
            if (offsetView.isAttachedToWindow) watcher.start()
            // This listener is never removed, so the watcher restarts on every re-attach for as
            // long as the view exists.
            offsetView.addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = watcher.start()
                override fun onViewDetachedFromWindow(v: View) = watcher.cancel()
            })
        }
    }
    private var slideDisposable: Disposable? = null
    private val globalLayoutListener = object: ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            updateContentPadding()
            // The listener removes itself after one pass, so it corrects the padding once after
            // the first layout. Slide events drive all later updates.
            offsetView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    
    /** Получить дельту между высотой всей панели и максимальным положением [панели][panel],
     * в котором она находится на экране */
    private fun getMaximumPadding() = panel.run {
        // Example: panelHeight 1000 gives 1000 - ceil(690.0) = 310, so the padding never exceeds
        // about 31% of the panel height.
        panelHeight - ceil(panelHeight * 0.69f).toInt()
    }
    
    /** Заполнить нижнюю прокладку [offsetView], установленную изнутри до краёв [panel], учтя её текущее положение */
    private fun updateContentPadding() {
        // Example with a maximum of 310: panelY 200 gives 200, and panelY 500 gives 310.
        val offset = min(getMaximumPadding(), panel.panelY)
        offsetView.setBottomPadding(offset)
        offsetView.requestLayout()
        offsetConsumer?.invoke(offset)
    }
    
    /** Закончить наблюдение */
    fun cancel() {
        slideDisposable?.dispose()
        slideDisposable = null
        offsetView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
    
    /** Начать наблюдение */
    fun start() {
        // Clearing first means repeated starts never stack subscriptions or layout listeners.
        cancel()
        updateContentPadding()
        offsetView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        panel.panelSlideSubject.subscribe {
            updateContentPadding()
        }.also {
            slideDisposable = it
        }
    }
}

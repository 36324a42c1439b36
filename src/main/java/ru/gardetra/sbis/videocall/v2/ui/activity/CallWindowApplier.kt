package ru.gardetra.sbis.videocall.v2.ui.activity

import android.os.Build
import android.view.WindowManager

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.entrypoint_guard.activity.findWindowEventController
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.WindowEventController

/**
 * Применение параметров окна для [CallActivity]: не гасить экран, показ поверх блокировки
 * и включение экрана, режим выреза и управление системными барами.
 */
class CallWindowApplier(private val activity: CallActivity) {

    /**
     * Created on first bar change rather than at construction.
     */
    private val insetsController: WindowInsetsControllerCompat by nonSyncLazy {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    }

    /** Последняя известная ориентация; используется [hideBars] по умолчанию. */
    private var isLandscape = false

    /** Применяет параметры окна и скрывает бары при каждом получении фокуса. */
    fun apply() {
        // Added on every API level; the pre-27 branch adds it again, which has no extra effect.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // setShowWhenLocked and setTurnScreenOn (API 27) replace the deprecated window flags used
        // in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true)
            activity.setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            activity.window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
            )
        }
        applyCutout()
        // Bars are re-hidden on focus only when a window event controller is found.
        findWindowEventController(activity)?.setInterceptor(object : WindowEventController.Interceptor {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                // При возврате фокуса снова скрываем системные бары.
                if (hasFocus) hideBars()
            }
        })
    }

    /**
     * Устанавливает [android.view.WindowManager.LayoutParams.layoutInDisplayCutoutMode] в
     * `LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES`, чтобы контент рисовался в области выреза
     * на API 28+.
     */
    fun applyCutout() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        val lp = activity.window.attributes
        // Already set, so the attributes are not reassigned.
        if (lp.layoutInDisplayCutoutMode ==
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        ) return
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        // Reassigning the attributes is what applies the changed field to the window.
        activity.window.attributes = lp
    }

    /**
     * Скрывает системные бары.
     * Навигационная панель скрыта всегда; status bar в portrait показывается, в landscape скрыт.
     */
    fun hideBars(isLandscape: Boolean = this.isLandscape) {
        // The default argument reads the stored value, so focus-driven calls reuse the last
        // orientation. It starts as portrait (false).
        this.isLandscape = isLandscape
        // A swipe reveals hidden bars only temporarily, and they hide again afterwards.
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.hide(WindowInsetsCompat.Type.navigationBars())
        when {
            isLandscape -> insetsController.hide(WindowInsetsCompat.Type.statusBars())
            else -> insetsController.show(WindowInsetsCompat.Type.statusBars())
        }
    }

    /**
     * Включает или выключает затемнение позади окна
     * ([FLAG_DIM_BEHIND][WindowManager.LayoutParams.FLAG_DIM_BEHIND]).
     */
    fun letterbox(enabled: Boolean) {
        val params = activity.window.attributes
        if (enabled) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            params.dimAmount = LETTERBOX_DIM_AMOUNT
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            params.dimAmount = 0f
        }
        // The flag change alone does not apply dimAmount; the attributes must be written back.
        activity.window.attributes = params
    }

    /** Показывает все системные bars. */
    fun showBars() {
        insetsController.show(WindowInsetsCompat.Type.systemBars())
    }

    /** Возвращает размер окна (или дисплея, если декор ещё не разложен). */
    fun sizePx(): Pair<Int, Int> {
        val decor = activity.window.decorView
        val dm = activity.resources.displayMetrics
        // Before the first layout the decor size is 0, so the display size, for example 1080x2400,
        // is returned instead.
        val w = decor.width.takeIf { it > 0 } ?: dm.widthPixels
        val h = decor.height.takeIf { it > 0 } ?: dm.heightPixels
        return w to h
    }

    private companion object {
        /**
         * dimAmount runs from 0 (no dimming) to 1 (fully dark).
         */
        const val LETTERBOX_DIM_AMOUNT = 0.8f
    }
}

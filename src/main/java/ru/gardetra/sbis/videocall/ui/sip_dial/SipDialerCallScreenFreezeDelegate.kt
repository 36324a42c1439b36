package ru.gardetra.sbis.videocall.ui.sip_dial

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate

/**
 * Фризит инсеты IME и navigation-bar'а активити на время показа
 * SIP-диалера и восстанавливает их после его закрытия.
 */
internal class SipDialerCallScreenFreezeDelegate {

    private var activity: Activity? = null
    private var activityContent: View? = null
    private var unfreezeRunnable: Runnable? = null
    private var imeHideListener: ViewTreeObserver.OnPreDrawListener? = null
    /**
     * Null means nothing is saved; otherwise it holds the activity's mode from before the first
     * freeze.
     */
    private var savedActivitySoftInputMode: Int? = null

    /**
     * Замораживает инсеты IME и navigation-bar'а активити на время жизни
     * диалога диалера.
     *
     * @param activity Активити, от контекста которой запущен диалер.
     * @param dialogWindow Окно диалога; используется [WindowInsetsControllerCompat],
     *        чтобы скрыть на нём системные бары.
     */
    fun freeze(
        activity: Activity,
        dialogWindow: Window?,
    ) {
        // Drops an unfreeze scheduled earlier so a quick re-freeze is not undone by it.
        cancelPendingUnfreeze()
        this.activity = activity
        val window = activity.window
        // Saved only once per cycle, so a repeated freeze never records the ADJUST_NOTHING mode
        // set below as the original.
        if (savedActivitySoftInputMode == null) {
            savedActivitySoftInputMode = window.attributes.softInputMode
        }
        val savedMode = savedActivitySoftInputMode!!
        // Keeps the state bits and replaces only the adjust bits: STATE_HIDDEN|ADJUST_RESIZE
        // (0x12) becomes STATE_HIDDEN|ADJUST_NOTHING (0x32).
        window.setSoftInputMode((savedMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST.inv()) or
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        val content = activity.findViewById<View>(android.R.id.content)!!
        activityContent = content
        // The content sees IME and navigation-bar insets as zero, so its layout does not shift
        // while the dialer is shown.
        content.setViewInsetsDelegate { _, insets ->
            WindowInsetsResult(
                WindowInsetsCompat.Builder(insets)
                    .setInsets(WindowInsetsCompat.Type.ime(), Insets.NONE)
                    .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.NONE)
                    .build(),
            )
        }
        keepImmersive(activity, dialogWindow)
        // Reapplies insets so the delegate takes effect at once, not on the next inset change.
        ViewCompat.requestApplyInsets(content)
    }

    /**
     * Скрывает navigation-bar активити и диалога, а статус-бар диалога
     * скрывает или показывает вслед за активити.
     *
     * @param activity Активити, от контекста которой запущен диалер.
     * @param dialogWindow Окно диалога.
     */
    fun keepImmersive(
        activity: Activity,
        dialogWindow: Window?,
    ) {
        hideNavigationBar(activity.window, activity.window.decorView)
        if (dialogWindow == null) return
        hideNavigationBar(dialogWindow, dialogWindow.decorView)

        val rootInsets = ViewCompat.getRootWindowInsets(activity.window.decorView)
        val insetsController = WindowCompat.getInsetsController(dialogWindow, dialogWindow.decorView)
        when {
            // The dialog's status bar follows the activity's; when root insets are unknown it is
            // shown.
            rootInsets != null && !rootInsets.isVisible(WindowInsetsCompat.Type.statusBars()) ->
                insetsController.hide(WindowInsetsCompat.Type.statusBars())
            else ->
                insetsController.show(WindowInsetsCompat.Type.statusBars())
        }
    }

    /**
     * Планирует восстановление инсетов: на следующем кадре, если IME и
     * navigation-bar уже скрыты; иначе — в [ViewTreeObserver.OnPreDrawListener],
     * как только они скроются, но не позже [IME_HIDE_TIMEOUT_MS].
     */
    fun unfreeze() {
        // With no active freeze, only a saved mode is restored.
        val content = activityContent ?: run {
            restoreSoftInputMode()
            return
        }
        hideActivityNavigationBar()
        cancelPendingUnfreeze()

        val runnable = Runnable {
            finishUnfreeze(content)
        }
        unfreezeRunnable = runnable
        // Insets already zero: finish on the next frame.
        if (canSafelyUnfreeze(content)) {
            content.post(runnable)
            return
        }

        // Returns true so drawing is never blocked; finishes on the first pre-draw where both
        // insets are zero.
        val observer = ViewTreeObserver.OnPreDrawListener {
            if (canSafelyUnfreeze(content)) {
                // The timeout runnable is removed so it does not run again.
                content.removeCallbacks(runnable)
                runnable.run()
            }
            true
        }
        imeHideListener = observer
        if (content.viewTreeObserver.isAlive) {
            content.viewTreeObserver.addOnPreDrawListener(observer)
        }
        // Fallback: finishes after IME_HIDE_TIMEOUT_MS even if the insets never reach zero.
        content.postDelayed(runnable, IME_HIDE_TIMEOUT_MS)
    }

    private fun hideActivityNavigationBar() {
        val window = activity?.window ?: return
        hideNavigationBar(window, window.decorView)
    }

    /** Скрывает navigation-bar окна; показать его можно свайпом. */
    private fun hideNavigationBar(window: Window, view: View) {
        val insetsController = WindowCompat.getInsetsController(window, view)
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.hide(WindowInsetsCompat.Type.navigationBars())
    }

    /**
     * Возвращает, безопасно ли расфризить — то есть нижние инсеты
     * IME и navigation-bar уже нулевые.
     */
    private fun canSafelyUnfreeze(content: View): Boolean {
        // Without root insets there is nothing to wait for, so unfreezing proceeds.
        val insets = ViewCompat.getRootWindowInsets(content) ?: return true
        return insets.getInsets(WindowInsetsCompat.Type.ime()).bottom == 0 &&
            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom == 0
    }

    private fun cancelPendingUnfreeze() {
        val content = activityContent
        // Clears both the posted runnable and the pre-draw listener, so at most one unfreeze is
        // pending.
        unfreezeRunnable?.takeIf { content != null }?.let(content!!::removeCallbacks)
        unfreezeRunnable = null
        val hideListener = imeHideListener
        if (hideListener != null && content != null) {
            content.viewTreeObserver?.takeIf { it.isAlive }?.removeOnPreDrawListener(hideListener)
        }
        imeHideListener = null
    }

    /**
     * Завершает расфриз: снимает inset-делегат, восстанавливает
     * softInputMode активи и сбрасывает ссылки на активити и контент,
     * чтобы не держать их живыми.
     *
     * @param content content-view активити на момент фриза;
     *        сравнение идёт по ссылке, чтобы игнорировать устаревший вызов.
     */
    private fun finishUnfreeze(content: View) {
        if (activityContent !== content) return
        cancelPendingUnfreeze()
        hideActivityNavigationBar()
        restoreSoftInputMode()
        content.setViewInsetsDelegate(null)
        ViewCompat.requestApplyInsets(content)
        // Cleared after restoreSoftInputMode, which needs the activity reference.
        activityContent = null
        activity = null
    }

    private fun restoreSoftInputMode() {
        val mode = savedActivitySoftInputMode ?: return
        // If the activity is already gone, the saved mode is still discarded.
        activity?.window?.setSoftInputMode(mode)
        savedActivitySoftInputMode = null
    }

    private companion object {

        /**
         * Upper bound on waiting for the IME and navigation bar to hide.
         */
        const val IME_HIDE_TIMEOUT_MS = 400L
    }
}

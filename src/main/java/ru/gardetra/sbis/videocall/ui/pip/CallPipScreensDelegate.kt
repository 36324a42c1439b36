package ru.gardetra.sbis.videocall.ui.pip

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Общая логика для экранов (фрагментов), отображаемых поверх экрана звонка.
 *
 * Позволяет скрывать/показывать экраны поверх звонка при переходе в Picture-in-Picture и обратно.
 *
 * @param fragment экран-владелец (hosting-фрагмент).
 * @param isCallScreen возвращает true для экрана звонка:
 * он остаётся видимым, а остальные экраны скрываются.
 */
internal class CallPipScreensDelegate(
    private val fragment: Fragment,
    private val isCallScreen: (Fragment) -> Boolean,
) {

    private val screens: FragmentManager
        get() = fragment.childFragmentManager

    /**
     * Скрывает все экраны, кроме экрана звонка, если он есть среди дочерних.
     */
    internal fun hideScreensAboveCall() {
        // После сохранения состояния FragmentManager мутировать нельзя.
        if (screens.isStateSaved) return
        // Nothing is hidden unless the call screen is among the children, so the call screen stays
        // visible.
        val anyAboveCall = screens.fragments.any { isCallScreen(it) }
        if (!anyAboveCall) return
        // Already hidden screens are skipped, so repeated true emissions start no empty
        // transactions.
        val toHide = screens.fragments.filter { !isCallScreen(it) && !it.isHidden }
        if (toHide.isEmpty()) return
        val transaction = screens.beginTransaction()
        toHide.forEach { transaction.hide(it) }
        // Runs synchronously, so the fragments are hidden before their dialogs are.
        transaction.commitNowAllowingStateLoss()
        // A DialogFragment's dialog is its own window, so it is hidden explicitly as well.
        toHide.forEach { (it as? DialogFragment)?.dialog?.hide() }
    }

    /**
     * Возвращает ранее скрытые экраны при выходе из Picture-in-Picture.
     */
    internal fun restoreHiddenScreens() {
        // Симметрично hideScreensAboveCall: после сохранения состояния FragmentManager мутировать нельзя.
        if (screens.isStateSaved) return
        // Every hidden child is shown, including screens hidden for reasons other than PiP.
        val toRestore = screens.fragments.filter { it.isHidden }
        if (toRestore.isEmpty()) return
        val transaction = screens.beginTransaction()
        toRestore.forEach { transaction.show(it) }
        transaction.commitNowAllowingStateLoss()
        toRestore.forEach { (it as? DialogFragment)?.dialog?.show() }
    }

    /**
     * Подключает делегат: при переходе в/из Picture-in-Picture скрывает и возвращает
     * экраны поверх экрана звонка. Следит за [CallPipUiState] активити [CallPipHost]
     * в состоянии [Lifecycle.State.STARTED] жизненного цикла view фрагмента.
     */
    fun bind() {
        val pipActivity = fragment.activity
        // Outside a CallPipHost activity the delegate stays inert.
        if (pipActivity !is CallPipHost) return
        val state = pipActivity.pipUiState
        // Call only while the view exists; viewLifecycleOwner throws before onCreateView and after
        // onDestroyView.
        val viewLifecycle = fragment.viewLifecycleOwner
        viewLifecycle.lifecycleScope.launch {
            // Collection pauses below STARTED; restarting replays the current StateFlow value and
            // reapplies hide or restore.
            viewLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.isPipUiMode.collect { inPip ->
                    if (inPip) hideScreensAboveCall() else restoreHiddenScreens()
                }
            }
        }
    }
}

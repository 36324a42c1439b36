/*
 * Applies a special status bar look for the activity and can put back the look it had before. The
 * first time a colored or transparent look is applied, the current color, text mode and window
 * flags are saved, and later switches keep that first snapshot. Colored looks reuse the saved
 * flags, the transparent look replaces them and hands the status bar inset to the header toolbar,
 * and clear() restores the snapshot and forgets it.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.manage_statusbar

import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper

internal class SpecialStatusBarHelper(
    private val activity: ComponentActivity,
) {
    data class State(
        @ColorInt
        val statusBarColor: Int,
        val isStatusBarDarkText: Boolean,
        val systemUiVisibility: Int,
        val toolbarPaddings: Int?,
    ) {
        companion object {
            /**
             * Reads the live color, the light-mode flag (stored as dark text) and the decor view
             * flags; toolbar padding is read only when a view is passed, so the snapshots taken
             * here keep it null.
             */
            fun extractCurrent(activity: ComponentActivity, toolbarView: View? = null) = State(
                statusBarColor = StatusBarHelper.getStatusBarColor(activity),
                isStatusBarDarkText = StatusBarHelper.isStatusBarLightMode(activity),
                systemUiVisibility = activity.window.decorView.systemUiVisibility,
                toolbarPaddings = toolbarView?.paddingTop,
            )
        }
    }

    enum class Status {
        TRANSPARENT, COLORED, DEFAULT
    }

    /**
     * Kept across switches between looks so that clear() returns to the state before the first
     * one; null means nothing has been changed yet.
     */
    private var originalState: State? = null
    private var status: Status = Status.DEFAULT

    private fun saveOriginalIfNotExist() {
        if (originalState == null) {
            originalState = State.extractCurrent(activity)
        }
    }

    fun clear() {
        status = Status.DEFAULT
        // If no look was applied since the last clear, nothing is restored and only the status is
        // reset.
        originalState?.let { activity.restoreStatusBar(it.statusBarColor, it.isStatusBarDarkText, it.systemUiVisibility) }
        originalState = null
    }

    fun processColoredStatusBar(coloredStatusBar: SpecialStatusBar.Colored) {
        status = Status.COLORED
        saveOriginalIfNotExist()
        // Reusing the saved flags drops the fullscreen flags a previous transparent look set, so
        // the layout stops drawing under the bar.
        activity.restoreStatusBar(
            color = coloredStatusBar.color.getColor(activity),
            isDarkText = coloredStatusBar.isDarkText,
            systemUiVisibility = originalState?.systemUiVisibility ?: 0,
        )
    }

    fun processTransparentStatusBar(transparentStatusBar: SpecialStatusBar.Transparent) {
        status = Status.TRANSPARENT
        saveOriginalIfNotExist()
        // The snapshot above is taken before the color and flags change here, otherwise the
        // transparent look itself would be saved as the original.
        val headerState = transparentStatusBar.provideView()
        activity.setStatusBarTransparentColor()
        activity.hideStatusBar()
        headerState.rootView.updateToolbarPaddings(headerState.toolbarView)
    }
}

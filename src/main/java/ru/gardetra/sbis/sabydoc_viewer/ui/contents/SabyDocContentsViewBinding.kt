package ru.gardetra.sbis.sabydoc_viewer.ui.contents

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.sabydoc_viewer.databinding.SabydocContentsPanelBinding

/**
 * Helper for getting contents-view and populate it with data.
 *
 * @param inflatePlace contains information about where this panel can be inflated.
 * If target place is null this panel will not inflated.
 * If panel is not created yet, it will be inflated into that place and used in furthers calls.
 * @param onCreate called, when was creation launched, to handle launch on the right time.
 */
internal class SabyDocContentsViewBinding(
    private val inflatePlace: () -> ViewGroup?,
    private val onCreate: () -> Unit
) {
    private var panel: MovablePanel? = null
    private var listView: SbisList? = null

    /**
     * Creates views, add it to hierarchy and returns created panel.
     */
    private fun inflatePanel(target: ViewGroup): MovablePanel {
        val inflater = LayoutInflater.from(target.context)
        // Not attached on inflation; the panel is added to the target only after the list is
        // inside it.
        val panel = SabydocContentsPanelBinding.inflate(inflater, target, false).sabydocContentsPanel
        val listView = SbisList(panel.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            clipToPadding = false
            needInitialScroll = false
        }
        panel.contentContainer?.addView(listView)
        this.listView = listView
        target.addView(panel)

        this.panel = panel
        // Both fields are set before onCreate runs, and onCreate runs before the caller's block
        // gets the panel.
        onCreate.invoke()

        return panel
    }

    /**
     * Inflate panel and bind it to target place if needed, and give it to [block].
     */
    fun launch(block: (MovablePanel, SbisList) -> Unit) {
        inflatePlace()?.let {
            // Inflates only on the first call after creation or release. listView is non-null
            // whenever panel is, as both are set and cleared together. A null place skips block.
            block(panel ?: inflatePanel(it), listView!!)
        }
    }

    /**
     * Remove panel from hierarchy and reset cached fields.
     */
    fun release() {
        panel?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        listView = null
        panel = null
    }
}

package ru.gardetra.sbis.design.container.locator.watcher

import android.view.View

/**
 * Наблюдатель якоря, найденного по тегу [anchorTag] внутри view с тегом [parentTag] (или во всей иерархии).
 */
internal class TagAnchorWatcher(
    private val anchorTag: String,
    private val parentTag: String?
) : AnchorWatcher {

    override fun getAnchorView(anchorRootView: View): View? {
        val parent = parentTag?.let { anchorRootView.findViewWithTag<View>(it) } ?: anchorRootView
        return parent.findViewWithTag(anchorTag)
    }

    override fun dispose() = Unit
}

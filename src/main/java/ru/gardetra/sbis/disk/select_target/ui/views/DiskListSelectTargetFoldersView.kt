/*
 * Shows a vertical column of FolderView rows, one for each DiskListTarget, and each row hands its
 * own target to a callback when tapped. The caller passes the whole list to setTargets on every
 * call, and the rows are rebuilt from scratch each time rather than updated.
 */
package ru.gardetra.sbis.disk.select_target.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.disk.common.ui.FolderView
import ru.gardetra.sbis.disk.select_target.store.DiskListTarget

/**
 * Вью со списком доступных границ, из которых пользователь выбирает папку.
 */
internal class DiskListSelectTargetFoldersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Vertical orientation stacks the rows that setTargets adds, one under another.
        orientation = VERTICAL
    }

    /**
     * Установить данные о границах для отображения.
     */
    fun setTargets(
        targets: List<DiskListTarget>,
        onTargetClick: (DiskListTarget) -> Unit
    ) {
        // Clearing first makes each call a full replacement, so repeated calls never duplicate
        // rows; an empty list leaves the view with no children.
        removeAllViews()
        targets.forEach { target ->
            val folderView = FolderView(context).apply {
                setIcon(target.icon)
                setTitle(target.title)
                setOnClickListener {
                    onTargetClick(target)
                }
            }
            addView(folderView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}

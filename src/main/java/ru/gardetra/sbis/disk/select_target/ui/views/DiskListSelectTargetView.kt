/*
 * Stacks three states of the target picker: a centered loading indicator, the folder list and the
 * attachment list. All three start hidden and are public properties, so the owner switches between
 * states by setting their visibility; nothing in this class does that.
 */
package ru.gardetra.sbis.disk.select_target.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

/**
 * Основное view для выбора границ.
 * Отображает прогресс загрузки, список доступных границ через которые выбирается папка, а так же список вложений.
 */
internal class DiskListSelectTargetView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    val progressView = SbisLoadingIndicator(context).apply {
        id = generateViewId()
        isVisible = false
    }

    val foldersView = DiskListSelectTargetFoldersView(context).apply {
        id = generateViewId()
        isVisible = false
    }

    val listView = DiskListSelectTargetListView(context).apply {
        id = generateViewId()
        isVisible = false
    }

    init {
        progressView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            // Constraining all four sides to the parent centers the wrap-content indicator both
            // horizontally and vertically.
            bottomToBottom = LayoutParams.PARENT_ID
        }

        foldersView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        listView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        addView(progressView)
        addView(foldersView)
        // Because listView is added last, it is drawn above foldersView if both are ever visible
        // at the same time.
        addView(listView)
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
    }
}

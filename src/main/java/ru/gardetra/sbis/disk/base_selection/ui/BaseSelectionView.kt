/*
 * A FrameLayout that stacks the entity grid, a loading indicator and a stub view.
 * BaseSelectionMviViewImpl switches between them by setting their visibility on each render. The
 * grid and the stub start out GONE. The indicator is set to become visible after a delay, so
 * loading is what shows first.
 */
package ru.gardetra.sbis.disk.base_selection.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewMode
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.disk.R

/**
 * Вью для отображения грида сущностей.
 */
internal class BaseSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val selectionGridView = SelectionGridView(context).apply {
        id = R.id.docview_base_selection_grid_view_id
        visibility = View.GONE
    }

    val progressBar = SbisLoadingIndicator(context).apply {
        id = R.id.docview_base_selection_progress_bar_id
        val verticalPadding = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_xl)
        setVerticalPadding(verticalPadding)
        postDefaultDelayedVisible()
    }

    /**
     * Вью для отображения заглушки.
     */
    val stubView = StubView(context).apply {
        id = R.id.docview_base_selection_stub_view_id
        setMode(StubViewMode.DENS)
        visibility = View.GONE
    }

    /**
     * Children are stacked in this order. Only the stub gets explicit params: full width and
     * height that wraps its content.
     */
    init {
        addView(selectionGridView)
        addView(progressBar)
        addView(
            stubView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

}

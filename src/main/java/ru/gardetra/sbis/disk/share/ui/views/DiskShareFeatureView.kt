/*
 * Builds a vertical screen: a header of fixed height with a centred title on a tinted background,
 * then the folder-selection view filling the rest of the height. Both children are created in
 * property initializers, and init then gives them layout params and adds them in order. The header
 * colour comes from a companion function, so it can be read without an instance.
 */
package ru.gardetra.sbis.disk.share.ui.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.select_target.ui.views.DiskListSelectTargetView

/**
 * View для [DiskShareFeatureFragment].
 */
internal class DiskShareFeatureView(context: Context) : LinearLayout(context) {

    /** UI заголовка. */
    private val headerView: View = ConstraintLayout(context).apply {
        // Each call returns a fresh id, so this view never shares an id with its sibling.
        id = generateViewId()

        val titleView = SbisTextView(context).apply {
            setText(R.string.docview_share_feature_title)
            setTextColor(TextColor.DEFAULT.getValue(context))
            textSize = FontSize.X2L.getScaleOffDimen(context)
        }

        addView(
            titleView,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Tying all four edges to the parent centres the wrap-content title both
                // horizontally and vertically inside the header.
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        )
        setBackgroundColor(headerBackgroundColor(context))
    }

    /** Выбор папки для расшаренного общего диалога. */
    val selectTargetView = DiskListSelectTargetView(context).apply {
        id = generateViewId()
    }

    /**
     * Property initializers above run before this block, so headerView and selectTargetView
     * already exist here.
     */
    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        headerView.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                InlineHeight.M.getDimenPx(context)
            )

        // A height of 0 with weight 1 gives the list whatever the header leaves; with a 800 px
        // parent and a 40 px header, the list gets 760 px.
        selectTargetView.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                0,
                1f
            )

        // The order of the addView calls sets the vertical order, so the header sits above the
        // list.
        addView(headerView)
        addView(selectTargetView)
    }

    companion object {

        /** Цвет фона заголовка. */
        @ColorInt
        fun headerBackgroundColor(context: Context) = StyleColor.UNACCENTED.getAdaptiveBackgroundColor(context)
    }
}

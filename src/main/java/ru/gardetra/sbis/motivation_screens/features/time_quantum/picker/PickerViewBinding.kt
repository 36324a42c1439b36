/*
 * Builds the period row's views in code: a vertical LinearLayout with a single-line title above a
 * single-line subtitle, both centred horizontally. The helpers style the text views after
 * construction, and PickerItemViewHolder sets the root's size, padding and background and switches
 * the title's layout params, so this class only fixes structure and truncation.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.picker

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * View binding для элемента предустановленного периода.
 */
internal class PickerViewBinding(context: Context) : ViewBinding {

    val title: SbisTextView = SbisTextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        // Centre gravity keeps the text centred when bind stretches the title to fill the row.
        gravity = Gravity.CENTER
    }

    val subtitle: SbisTextView = SbisTextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimen(context))
    }

    private val rootLayout: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(
            title,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        )
        addView(
            subtitle,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Gap between title and subtitle; it is dropped from layout while the subtitle is
                // hidden.
                topMargin = Offset.X3S.getDimenPx(context)
                gravity = Gravity.CENTER
            }
        )
    }

    override fun getRoot(): View = rootLayout
}

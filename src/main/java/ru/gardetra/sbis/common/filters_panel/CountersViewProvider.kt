/*
 * Parcelable filter view provider that builds an SbisTextView showing a fixed counter string,
 * sized to its content, with a theme-based text size and label color.
 */
package ru.gardetra.sbis.common.filters_panel

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewProvider
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeUtil

@Parcelize
internal class CountersViewProvider(
    private val text: String
) : SbisFilterViewProvider<SbisTextView> {

    override fun getView(context: Context): SbisTextView {
        return SbisTextView(context).apply {
            id = R.id.filters_panel_filter_item_counter
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            // Converts 8 dp to pixels for the current density, for example 16f at density 2.0. The
            // value is then truncated by toInt and set as the right padding, and the view's other
            // paddings are kept.
            val paddingEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
            )
            setPadding(paddingLeft, paddingTop, paddingEnd.toInt(), paddingBottom)
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            textSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_xl_scaleOff)
            setTextColor(ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.labelTextColor))
            // The qualified reference is needed because plain text inside apply would refer to the
            // view's own property.
            this.text = this@CountersViewProvider.text
        }
    }

}

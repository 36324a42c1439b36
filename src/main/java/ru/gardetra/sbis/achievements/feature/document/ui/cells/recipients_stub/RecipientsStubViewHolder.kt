/*
 * Fills the stub's FrameLayout once, when the holder is created. It pads the frame and adds one
 * centred text view showing the stub string in the unaccented colour at X5L size. Bind changes
 * nothing, so a recycled holder shows the same content.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients_stub

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/** ViewHolder ячейки-заглушки. */
class RecipientsStubViewHolder(view: FrameLayout) : RecyclerView.ViewHolder(view) {

    init {
        with(view) {
            val padding = Offset.L.getDimenPx(context)
            val topPadding =
                resources.getDimensionPixelSize(R.dimen.achievements_cell_recipients_stub_top_padding)
            // The top padding comes from its own dimension resource. The left, right and bottom
            // sides share the L offset.
            setPadding(padding, topPadding, padding, padding)
        }
        val stubText = SbisTextView(view.context).apply {
            text = view.context.getString(R.string.achievements_cell_recipients_stub)
            setTextColor(TextColor.UNACCENTED.getValue(view.context))
            textSize = FontSize.X5L.getScaleOnDimen(context)
            // This centres the lines inside the text view's full-width bounds.
            gravity = Gravity.CENTER
        }
        view.addView(
            stubText,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The layout gravity centres the text view itself within the padded frame.
                gravity = Gravity.CENTER
            }
        )
    }
}

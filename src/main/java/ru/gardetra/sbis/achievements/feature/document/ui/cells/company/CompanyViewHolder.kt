/*
 * Shows a company name as a single-line header. The constructor places the text view at the bottom
 * of its frame and styles it once from theme values, so bind only swaps the text.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.company

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * [RecyclerView.ViewHolder], для шапки с именем организации.
 *
 * @see CompanyVHHelper
 */
internal class CompanyViewHolder(
    private val view: SbisTextView,
    container: FrameLayout,
) : RecyclerView.ViewHolder(container) {
    init {
        // Bottom gravity inside the frame keeps the text on the bottom edge if the frame is taller
        // than the text.
        container.addView(view, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).also {
            it.gravity = Gravity.BOTTOM
        })
        view.apply {
            with(Offset.M.getDimenPx(context)) {
                // The M offset is applied to start, top and end, while the view's existing bottom
                // padding is kept.
                setPadding(this, this, this, paddingBottom)
            }
            setTextColor(TextColor.UNACCENTED.getValue(context))
            textSize = FontSize.M.getScaleOnDimen(context)
            // With a single line, a long name is cut at its end with an ellipsis.
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.BOTTOM
        }
    }

    /**
     * Заполним шапку исходными данными.
     *
     * @param model данные, к которым биндится шапка: имя организации.
     */
    fun bind(model: CompanyModel) {
        view.text = model.name
    }
}

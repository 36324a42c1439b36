/*
 * Shows a tile description in up to three stacked SbisTextView rows, with the number of attached
 * rows set by Style.maxLines. setDescription either puts one wrapping text in the first row
 * (Default) or one single-line text in each row (Multiline). It hides and empties rows 2 and 3 for
 * Default. setTextColor recolors all three rows.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Вью описания плитки
 *
 */
internal class AttachmentTilesItemDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val style: Style = Style.DEFAULT
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * DEFAULT attaches all three rows and COMPACT only two. maxLines also caps how far Default
     * text in row 1 may wrap.
     */
    enum class Style(val maxLines: Int) {
        DEFAULT(3),
        COMPACT(2)
    }

    /**
     * All three rows are always created. Their ids let later rows be constrained below earlier
     * ones.
     */
    private val descriptionLine1 = createDescTextView()
        .apply { this.id = R.id.attachmentsui_tiles_description_line1_id }
    private val descriptionLine2 = createDescTextView()
        .apply { this.id = R.id.attachmentsui_tiles_description_line2_id }
    private val descriptionLine3 = createDescTextView()
        .apply { this.id = R.id.attachmentsui_tiles_description_line3_id }

    init {

        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
        }.also { addView(descriptionLine1, it) }

        // Rows are chained, so each extra row is added only when the row above it was.
        if (style.maxLines >= 2) {
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topToBottom = descriptionLine1.id
            }.also { addView(descriptionLine2, it) }

            if (style.maxLines >= 3) {
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    topToBottom = descriptionLine2.id
                }.also { addView(descriptionLine3, it) }
            }
        }
    }

    /**
     * Shared row setup: no font padding, medium size, default color and end ellipsis, so overflow
     * past maxLines ends in an ellipsis.
     */
    private fun createDescTextView(): SbisTextView {
        return SbisTextView(context).apply {
            includeFontPadding = false
            gravity = Gravity.CENTER_VERTICAL
            textSize = FontSize.M.getScaleOffDimen(context)
            setTextColor(TextColor.DEFAULT)
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Обновить текст в описании
     *
     * @param description текст для отображения
     */
    fun setDescription(description: AttachmentTilesItemDescriptionViewModel) {
        when (description) {
            is AttachmentTilesItemDescriptionViewModel.Multiline -> {
                // Each row is capped at one line, so three nested titles fill exactly three rows.
                descriptionLine1.maxLines = 1
                descriptionLine2.maxLines = 1
                descriptionLine3.maxLines = 1
                descriptionLine1.text = description.lines.first
                descriptionLine2.text = description.lines.second
                descriptionLine3.text = description.lines.third
                descriptionLine2.isVisible = true
                descriptionLine3.isVisible = true
            }
            is AttachmentTilesItemDescriptionViewModel.Default -> {
                // Rows 2 and 3 are hidden and emptied so that text from an earlier Multiline
                // binding does not stay behind. Row 1 may then wrap, for example up to 3 lines for
                // DEFAULT.
                descriptionLine2.isVisible = false
                descriptionLine3.isVisible = false
                descriptionLine2.text = ""
                descriptionLine3.text = ""
                descriptionLine1.maxLines = style.maxLines
                descriptionLine1.text = description.text
            }
        }
    }

    fun setTextColor(color: SbisColor) {
        descriptionLine1.setTextColor(color.getColor(context))
        descriptionLine2.setTextColor(color.getColor(context))
        descriptionLine3.setTextColor(color.getColor(context))
    }
}

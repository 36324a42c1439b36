/*
 * Builds one row of the timesheet marks list in code. The row has a mark name at the top left, a
 * coefficient pinned to the right edge, and a comment of up to two lines below the name. All three
 * text views are created and constrained in init, so the row is ready once it is constructed.
 * Callers then fill it only through the four setters, which write text or toggle the comment's
 * visibility and never change the constraints.
 */
package ru.gardetra.sbis.calendar.timesheet.presentation.view

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.calendar.timesheet.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Кастомная вьюха для одного айтема списка отметок табеля рабочего времени.
 */
class TimesheetMarksItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init and never replaced, so the setters always act on the children added to
     * this layout.
     */
    private val nameMarks: SbisTextView
    private val coefficientMarks: SbisTextView
    private val commentMarks: SbisTextView

    init {
        // The row spans its parent's width, while its height follows the text it holds.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setPadding(
            0,
            Offset.ST.getDimenPx(context),
            0,
            Offset.ST.getDimenPx(context)
        )

        nameMarks = SbisTextView(context).apply {
            id = R.id.name_marks
            // Width 0 with start and end constraints stretches the name across whatever the
            // coefficient leaves free. A long name is then cut with an ellipsis on one line
            // instead of pushing the coefficient aside.
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                // This constraint points at the coefficient's id before that view is added;
                // ConstraintLayout resolves ids when it measures, so the addView order does not
                // break it.
                endToStart = R.id.coefficient_marks
                topToTop = LayoutParams.PARENT_ID
            }
            setTextColor(TextColor.DEFAULT.getValue(context))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOffDimen(context))
            ellipsize = TextUtils.TruncateAt.END
            setSingleLine(true)
        }
        addView(nameMarks)
        coefficientMarks = SbisTextView(context).apply {
            id = R.id.coefficient_marks
            // Wrap-content width lets the coefficient take its full text width first, and the name
            // and comment shrink to fit around it.
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
            }
            setTextColor(TextColor.LABEL.getValue(context))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOffDimen(context))
            // Padding on both sides keeps the coefficient apart from the name and from the row's
            // right edge.
            setPadding(Offset.ST.getDimenPx(context), 0, Offset.ST.getDimenPx(context), 0)
            ellipsize = TextUtils.TruncateAt.END
            setSingleLine(true)
        }
        addView(coefficientMarks)
        commentMarks = SbisTextView(context).apply {
            id = R.id.comment_marks
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                endToStart = R.id.coefficient_marks
                // The comment sits under the name and shares its horizontal span, so it starts
                // where the name starts and stops at the coefficient.
                topToBottom = R.id.name_marks
            }
            setTextColor(TextColor.READ_ONLY.getValue(context))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XS.getScaleOffDimen(context))
            ellipsize = TextUtils.TruncateAt.END
            // Longer comments wrap to a second line and are ellipsized at the end of it.
            maxLines = 2
        }
        addView(commentMarks)
    }

    fun setName(name: String) {
        nameMarks.text = name
    }

    fun setCoefficient(coefficient: String) {
        coefficientMarks.text = coefficient
    }

    fun setComment(comment: String) {
        commentMarks.text = comment
    }

    fun setVisibleComment(isVisible: Boolean) {
        // GONE, unlike INVISIBLE, takes the comment out of layout, so the row shrinks to the top
        // line plus padding.
        commentMarks.visibility = if (isVisible) VISIBLE else GONE
    }

}

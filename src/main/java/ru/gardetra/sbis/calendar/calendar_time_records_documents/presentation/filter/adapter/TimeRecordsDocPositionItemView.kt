/*
 * Builds a filter row in code: a small checkbox at the start, centred vertically, with a one-line
 * title and a one-line subtitle under it to its right. Both texts are cut with an ellipsis at the
 * end. bindData copies a TimeRecordsDocumentFilterPosition into the three views. It sets the
 * checkbox state and makes the title bold for the main position. toggleCheckbox flips the checkbox
 * and reports the new state.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.filter.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue

import androidx.constraintlayout.widget.ConstraintLayout

import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocumentFilterPosition
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxSize
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding

/** Представление элемента должности для фильтра. */
@SuppressLint("ViewConstructor")
internal class TimeRecordsDocPositionItemView(context: Context) : ConstraintLayout(context) {

    private val checkboxView: SbisCheckboxView
    private val titleTextView: SbisTextView
    private val subtitleTextView: SbisTextView

    init {
        id = generateViewId()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        setVerticalPadding(Offset.XS.getDimenPx(context))

        // Чекбокс
        checkboxView = SbisCheckboxView(context).apply {
            // Each child gets a generated id because the constraints below link siblings by id.
            // Without ids, startToEnd and topToBottom would have no target.
            id = generateViewId()
            size = SbisCheckboxSize.SMALL
            value = SbisCheckboxValue.UNCHECKED
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // A non-clickable checkbox does not consume the touch, so the row's own click listener
            // gets it. The checkbox then changes only through bindData or toggleCheckbox.
            isClickable = false
        }.also {
            addView(it)
        }

        // Название должности
        titleTextView = SbisTextView(context).apply {
            id = generateViewId()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimen(context))
            setTextColor(TextColor.DEFAULT.getValue(context))
            ellipsize = TextUtils.TruncateAt.END
            setSingleLine(true)
            // A width of 0 with both start and end constraints makes the text fill the space
            // between the checkbox and the parent's end. This bounded width is what lets the
            // single line be ellipsized.
            layoutParams = ConstraintLayout.LayoutParams(
                0,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                startToEnd = checkboxView.id
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                // Only the start margin is set, to the ST offset. The other three margins are
                // passed back as their current values, so they stay unchanged.
                setMargins(Offset.ST.getDimenPx(context), topMargin, rightMargin, bottomMargin)
            }
        }.also {
            addView(it)
        }

        // Название организации
        subtitleTextView = SbisTextView(context).apply {
            id = generateViewId()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XS.getScaleOnDimen(context))
            setTextColor(TextColor.READ_ONLY.getValue(context))
            ellipsize = TextUtils.TruncateAt.END
            setSingleLine(true)
            layoutParams = ConstraintLayout.LayoutParams(
                0,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                startToEnd = checkboxView.id
                // The subtitle hangs below the title and is pinned to the parent's bottom. The
                // title has no bottom constraint, so it keeps to the top.
                topToBottom = titleTextView.id
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                setMargins(
                    Offset.ST.getDimenPx(context),
                    Offset.X3S.getDimenPx(context),
                    rightMargin,
                    bottomMargin
                )
            }
        }.also {
            addView(it)
        }
    }

    fun bindData(position: TimeRecordsDocumentFilterPosition){
        titleTextView.text = position.positionName
        subtitleTextView.text = position.organizationName
        // The checkbox is set from isChecked on every bind. A reused row would otherwise keep the
        // state of the item it showed before.
        checkboxView.value = if(position.isChecked) SbisCheckboxValue.CHECKED else SbisCheckboxValue.UNCHECKED
        // Both branches set the typeface, so a reused row that showed a main position does not
        // stay bold.
        if(position.isMainPosition){
            titleTextView.typeface = Typeface.DEFAULT_BOLD
        }else{
            titleTextView.typeface = Typeface.DEFAULT
        }
    }

    /**
     * Any value other than CHECKED becomes CHECKED, and CHECKED becomes UNCHECKED. The result is
     * true exactly when the new value is CHECKED; for example, UNCHECKED gives CHECKED and returns
     * true.
     */
    fun toggleCheckbox(): Boolean{
        val newValue = if (checkboxView.value == SbisCheckboxValue.CHECKED) SbisCheckboxValue.UNCHECKED else SbisCheckboxValue.CHECKED
        checkboxView.value = newValue
        return newValue == SbisCheckboxValue.CHECKED
    }
}

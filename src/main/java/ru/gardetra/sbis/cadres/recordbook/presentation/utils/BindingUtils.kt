/*
 * Data-binding adapter that shows a position in a TextView, followed by optional part-time text
 * after a two-space gap. Each part is sized by its own font size from the view model.
 */
package ru.gardetra.sbis.cadres.recordbook.presentation.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.cadres.recordbook.presentation.ui.cell.EmploymentCompanyDetailsRecordVM
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Two spaces separate the position from the part-time text, and no size span is applied to this
 * gap.
 */
private const val PART_TIME_DELIMITER = "  "
/**
 * Отображение должности [EmploymentCompanyDetailsRecordVM.position]
 * с учетом доп.информации о работе по [EmploymentCompanyDetailsRecordVM.partTime].
 **/
@BindingAdapter("setPositionWithPartTime")
internal fun TextView.setPositionWithPartTime(vm: EmploymentCompanyDetailsRecordVM) {
    var position: CharSequence? = vm.position
        .withFontSize(context, vm.positionFontSize)
    val partTime = vm.partTime?.withFontSize(context, vm.partTimeFontSize)

    // When partTime is null, only the sized position text is shown.
    if (partTime != null) {
        position = TextUtils.concat(position, PART_TIME_DELIMITER, partTime) ?: position
    }
    setText(position)
}

private fun SpannableString.withFontSize(
    context: Context,
    textSize: FontSize
) = apply {
    // The span covers the whole string. apply changes the given SpannableString in place and
    // returns that same instance.
    setSpan(AbsoluteSizeSpan(textSize.getScaleOnDimen(context).toInt()), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

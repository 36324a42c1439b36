/*
 * Data binding adapters for time-record document items. Each one maps a bound value onto a view's
 * visibility, text, icon, line limit or ConstraintLayout constraints. Several adapters edit
 * ConstraintLayout.LayoutParams in place and then assign them back so the change is applied. Those
 * adapters assume the view's parent is a ConstraintLayout; otherwise the cast throws
 * ClassCastException. Hiding always uses GONE, so hidden views take no space.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.Button
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.view.CalendarTimeRecordsAdaptiveText
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.view.TimeRecordsDocumentEllipsizedSpannableText
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.DurvStatus
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Устанавливает полный и короткий текст длительности.
 */
@BindingAdapter(
    *["duration", "durationShort"],
    requireAll = true
)
/**
 * requireAll = true means binding calls this only when the layout sets both attributes.
 */
internal fun CalendarTimeRecordsAdaptiveText.duration(duration: Spannable?, durationShort: Spannable?) {
    setText(duration, durationShort)
}

/**
 * Устанавливает текст кнопки
 */
@BindingAdapter(
    value = ["buttons", "isPrimaryButton"]
)
internal fun SbisButton.setButtons(buttons: List<Button>?, isPrimary: Boolean) {
    // Only the first primary and the first non-primary button are used. For example, [A primary,
    // B, C] gives primary A and secondary B, and C is ignored.
    val primaryButton = buttons?.firstOrNull { it.isPrimary }
    val secondaryButton = buttons?.firstOrNull { it.isPrimary.not() }
    // A view shows only when the button matching its role exists. A secondary view stays hidden
    // even if a primary button exists.
    isVisible = (isPrimary && primaryButton != null) || (!isPrimary && secondaryButton != null)
    val btn = if (isPrimary) primaryButton else secondaryButton
    if (btn != null) {
        setTitleRes(btn.text)
    } else {
        // Clears the title so a reused view does not keep the previous item's text.
        title = null
    }
    // Only the secondary view gets an end margin: 10dp when a primary button exists, otherwise 0,
    // so a lone secondary button sits at the end.
    if (!isPrimary) {
        (layoutParams as ConstraintLayout.LayoutParams).also {
            it.marginEnd = if (primaryButton != null) {
                context.dpToPx(10)
            } else {
                0
            }
            layoutParams = it
        }
    }
}

/**
 * Устанавливает иконку
 */
@BindingAdapter("calendarTimeRecordsDocumentsSyncIcon")
internal fun TextView.setCalendarTimeRecordsDocumentsSyncIcon(value: TimeRecordDocument?) {
    // A null document leaves the current icon untouched. Any non-null document sets the refresh
    // icon, whatever its contents.
    if (value == null) {
        return
    }
    setSabyIcon(SabyIcon.Icon.refresh)
}

@BindingAdapter("descriptionMaxLines")
internal fun TextView.setDescriptionMaxLines(isAddressVisible: Boolean) {
    // The description is limited to 2 lines when the address is shown, and 3 lines otherwise.
    maxLines = if (isAddressVisible) 2 else 3
}

@BindingAdapter("descriptionTopMargin")
internal fun TextView.setDescriptionTopMargin(isAddressVisible: Boolean) {
    (layoutParams as ConstraintLayout.LayoutParams).also {
        // There is no top margin when the address is visible; otherwise the standard padding
        // dimension is applied.
        it.topMargin = if (isAddressVisible) {
            0
        } else {
            resources.getDimensionPixelSize(R.dimen.calendar_design_standard_padding)
        }
        layoutParams = it
    }
}

@BindingAdapter("descriptionVisible")
internal fun TextView.setDescriptionVisible(text: Spannable?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("documentIcon")
internal fun TextView.setDocumentIcon(documentIcon: SabyFontIcon?) {
    if (documentIcon != null) {
        setSabyIcon(documentIcon)
    } else {
        // Clears the text so a reused view shows no leftover icon.
        text = ""
    }
}

/**
 * Устанавливает состояние видимости времени.
 */
@BindingAdapter("durationVisible")
internal fun CalendarTimeRecordsAdaptiveText.setDurationVisible(duration: Spannable?) {
    visibility = if (duration.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("jobVisible")
internal fun View.setJobVisible(text: Spannable?) {
    // Text is trimmed first, so whitespace-only text such as "  " hides the view, just like null
    // does.
    isVisible = text?.trim().isNullOrEmpty().not()
}

@BindingAdapter("syncStatusVisible")
internal fun TextView.setSyncStatusVisible(status: DurvStatus?) {
    // The view shows only for IS_SYNCING; null and every other status hide it.
    visibility = if (status == DurvStatus.IS_SYNCING) View.VISIBLE else View.GONE
}

@BindingAdapter("text")
internal fun TimeRecordsDocumentEllipsizedSpannableText.setText(text: Spannable?) {
    // Null is replaced with an empty SpannableString so the view always receives a non-null value.
    setSpannedText(text ?: SpannableString(""))
}

@BindingAdapter("vacationStatusVisible")
internal fun TextView.setVacationStatusVisible(
    value: TimeRecordDocument
) {
    // A null or empty subType hides the status.
    visibility = if (value?.subType.isNullOrEmpty()) View.GONE else View.VISIBLE
    // When the sync icon is GONE and the status is shown, the status is placed below the icon
    // margin view. Otherwise it is baseline-aligned to the sync icon. Each branch unsets the other
    // constraint, so the two never apply together.
    if (value?.syncVisible == View.GONE && visibility == View.VISIBLE) {
        (layoutParams as ConstraintLayout.LayoutParams).also {
            it.baselineToBaseline = ConstraintLayout.LayoutParams.UNSET
            it.topToBottom =
                ru.gardetra.sbis.calendar.calendar_time_records_documents.R.id.calendar_time_records_documents_icon_margin
            layoutParams = it
        }
    } else {
        (layoutParams as ConstraintLayout.LayoutParams).also {
            it.baselineToBaseline =
                ru.gardetra.sbis.calendar.calendar_time_records_documents.R.id.calendar_time_records_documents_icon_sync
            it.topToBottom = ConstraintLayout.LayoutParams.UNSET
            layoutParams = it
        }
    }
}

/**
 * Скрывает или показывает View в зависимости от условия.
 *
 * @param visibleIf - условие видимости View.
 */
@BindingAdapter("visibleIf")
fun View.visibleIf(visibleIf: Boolean) {
    // Only VISIBLE or GONE is ever set, never INVISIBLE.
    visibility = if (visibleIf) View.VISIBLE else View.GONE
}

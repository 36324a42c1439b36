package ru.gardetra.sbis.attachments.ui.view

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.CounterCheckState
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter.CheckboxCounter
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Отображает переданное значение в виде количества выбранных вложений.
 *
 * @param value значение количества.
 */
@BindingAdapter("checkboxCount")
internal fun CheckboxCounter.setCheckboxCount(value: Int?) {
    // A null binding value is shown as a zero count rather than left unchanged.
    setCount(value ?: 0)
}

/**
 * Устанавливает значение радиуса [radiusPx] (в пикселях) в качестве радиуса области скругления [AttachmentPreviewViewV2].
 *
 * @param radiusPx значение радиуса в пикселях.
 */
@BindingAdapter("cornerRadiusPx")
internal fun AttachmentPreviewViewV2.setCornerRadiusPx(radiusPx: Float) {
    // Fractional pixels are truncated, not rounded: 7.9f becomes a 7 px radius.
    setRadius(SbisDimen.Px(radiusPx.toInt()))
}

/**
 * Отображает значение счетчика выбранных вложений.
 *
 * @param value значение числа выбранных вложений.
 */
@BindingAdapter("checkboxCountOrGone")
internal fun CheckboxCounter.setCountOrGone(value: Int) {
    // Zero or negative hides the counter without calling setCount, so the view keeps its last
    // count while it is gone.
    if (value > 0) {
        visibility = View.VISIBLE
        setCount(value)
    } else {
        visibility = View.GONE
    }
}

/**
 * Отображает состояние счетчика выбранных вложений.
 *
 * @param state состояние счетчика.
 */
@BindingAdapter("checkboxCounterStateOrGone")
internal fun CheckboxCounter.setCounterStateOrGone(state: AttachmentCheckState) {
    // Only CounterCheckState shows the counter; every other check state hides it.
    if (state is CounterCheckState) {
        visibility = View.VISIBLE
        setCount(state)
    } else {
        visibility = View.GONE
    }
}

/**
 * Адаптер для установки в поле текущего состояния загрузки/записи.
 * @param uploadState - данные о прогрессе в виде набора констант
 */
@BindingAdapter("uploadFileDetails")
fun TextView.uploadFileDetails(uploadState: UploadState) {
    when (uploadState) {
        is UploadState.InProcessing -> {
            text = context.getString(R.string.attachmentsui_upload_in_processing)
            setTextColor(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.hintTextColor))
            // The processing text shows only while progress is exactly 0. Above 0,
            // uploadFilePercent and uploadFilePercentLabel show instead, so these adapters never
            // show at the same time.
            visibility = if (uploadState.startProgress == 0) View.VISIBLE else View.GONE
        }
        is UploadState.Error -> {
            text = uploadState.errorMessage
            setTextColor(TextColor.DANGER.getValue(context))
            visibility = View.VISIBLE
        }
    }
}

/**
 * Адаптер для установки прогресса и видимости.
 * @param uploadState - данные о прогрессе в виде набора констант
 */
@BindingAdapter("uploadFilePercent")
fun SbisLoadingIndicator.uploadFilePercent(uploadState: UploadState) {
    when (uploadState) {
        is UploadState.InProcessing -> {
            // Progress is set even when the indicator is hidden, so it already holds the current
            // value when it appears.
            progress = uploadState.startProgress
            visibility = if (uploadState.startProgress > 0) View.VISIBLE else View.GONE
        }
        is UploadState.Error -> {
            visibility = View.GONE
        }
    }
}

/**
 * Адаптер для установки значения процентов.
 * @param uploadState - данные о прогрессе в виде набора констант
 */
@BindingAdapter("uploadFilePercentLabel")
fun SbisTextView.uploadFilePercentLabel(uploadState: UploadState) {
    when (uploadState) {
        is UploadState.InProcessing -> {
            // For example, progress 42 gives the label "42%".
            text = "${uploadState.startProgress}%"
            visibility = if (uploadState.startProgress > 0) View.VISIBLE else View.GONE
        }
        is UploadState.Error -> {
            visibility = View.GONE
        }
    }
}

/**
 * Адаптер для установки видимости.
 * @param uploadState - данные о прогрессе в виде набора констант
 */
@BindingAdapter("uploadFileRestartBtnVisibility")
fun SbisTextView.uploadFileRestartBtnVisibility(uploadState: UploadState) {
    // The restart button is shown only for Error, alongside the error text from uploadFileDetails.
    visibility = if (uploadState is UploadState.Error) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

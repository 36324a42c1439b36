/*
 * Helpers that fill SbisTextView and NotificationDateView instances from template models. The
 * layout uses them to create its optional text views and to push text, status and date data into
 * them. Text always goes through setTextWithVisibility, so null or empty text hides the view as
 * GONE.
 */
package ru.gardetra.sbis.notification_ui.feature.item.view

import android.content.Context
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.common_views.notification.NotificationDateView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CustomizableTextVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.DateVM

/**
 * Wrap-content params are only a starting point; the layout's constraints later set the widths.
 */
internal fun createSbisTextView(context: Context, @IdRes idRes: Int, @StyleRes styleRes: Int = R.style.NotificationTextStyle_Text_Light): SbisTextView {
    return SbisTextView(context, styleRes).apply {
        id = idRes
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

internal fun NotificationDateView.setDate(date: DateVM) {
    setDate(date.formattedDateText)
    setIsRead(date.isRead)
}

/**
 * A null model only clears and hides the view, leaving size, color and max lines at their previous
 * values. useScaleOn picks the scaled or unscaled pixel size.
 */
internal fun SbisTextView.setTextModel(model: CustomizableTextVM?, useScaleOn: Boolean = true) {
    setTextWithVisibility(model?.text)
    if (model == null) return
    val size = model.size
    setTextSize(COMPLEX_UNIT_PX, if (useScaleOn) size.getScaleOnDimen(context) else size.getScaleOffDimen(context))
    setTextColor(model.color.getColor(context))
    maxLines = model.maxLines
}

internal fun SbisTextView.setTextWithVisibility(newText: CharSequence?) {
    text = newText
    visibility = if (newText.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * The status icon goes in the left compound slot, with Offset.XS padding between it and the text.
 */
internal fun SbisTextView.updateStatus(status: NotificationStatus?) {
    setTextWithVisibility(status?.text)
    if (status == null) return
    setTextColor(status.textColor)
    setTextSize(COMPLEX_UNIT_PX, status.textSize)
    setCompoundDrawablesWithIntrinsicBounds(status.icon, null, null, null)
    compoundDrawablePadding = Offset.XS.getDimenPx(context)
}

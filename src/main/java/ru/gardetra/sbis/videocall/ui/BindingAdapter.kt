/*
 * Data binding adapters that turn layout attributes into view state: visibility, click handling,
 * the activity status icon and text, background drawable and colour, and text appearance. Each
 * adapter is a top-level extension that the layout calls by its attribute name, and no state is
 * shared between them. A null status or a zero style leaves the view as it was.
 */
package ru.gardetra.sbis.videocall.ui

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.common.util.ActivityStatusUtil
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.preventViewFromDoubleClickWithDelay
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.videocall.R

@BindingAdapter("invisibleOrVisible")
internal fun View.isInvisibleOrVisible(visible: Boolean) {
    // INVISIBLE rather than GONE keeps the view's space in the layout, so hiding it does not shift
    // its neighbours.
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("onActionWithCheckDoubleClick")
internal fun View.onActionWithCheckDoubleClick(action: (() -> Unit)?) {
    // A null action still installs a listener, and tapping it then does nothing.
    setOnClickListener(preventViewFromDoubleClickWithDelay {
        action?.invoke()
    })
}

@BindingAdapter("activityStatus")
internal fun ImageView.setActivityStatusImage(status: ProfileActivityStatus?) {
    // A null status keeps the current image. Statuses other than the four listed also map to null
    // and keep the image.
    status?.let { activityStatusData ->
        when(activityStatusData.activityStatus) {
            ActivityStatus.ONLINE_WORK, ActivityStatus.ONLINE_HOME ->
                R.drawable.videocall_profile_online_status
            ActivityStatus.OFFLINE_WORK, ActivityStatus.OFFLINE_HOME ->
                R.drawable.videocall_profile_offline_status
            else -> null
        }?.let(::setImageResource)
    }
}

@BindingAdapter("activityStatusText", "gender")
internal fun SbisTextView.setActivityStatusText(status: ProfileActivityStatus?, gender: Gender) {
    // A null status keeps the existing text. The gender value is passed to the text builder
    // together with the status.
    status?.let {
        text = ActivityStatusUtil.getActivityStateText(context, status, gender)
    }
}

@BindingAdapter("drawableRes")
internal fun View.setDrawableRes(@DrawableRes drawableRes: Int) {
    setBackgroundResource(drawableRes)
}

@BindingAdapter("stubColor")
internal fun View.setStubColor(@ColorRes stubColor: Int) {
    // Resolves the colour resource against the view's context into a colour value.
    val color = ContextCompat.getColor(context, stubColor)
    // Recolours the existing background in place, so its shape is kept. A null background or any
    // other drawable type is left unchanged.
    when (val background = background) {
        is ShapeDrawable -> background.paint.color = color
        is GradientDrawable -> background.setColor(color)
        is ColorDrawable -> background.color = color
    }
}

@BindingAdapter("textAppearanceRes")
internal fun SbisTextView.setTextAppearanceRes(@StyleRes textAppearanceRes: Int) {
    // Zero means no style is set, so applying one is skipped.
    if (textAppearanceRes != 0) {
        setTextAppearance(textAppearanceRes)
    }
}

/*
 * Margin and size adjustments for lock-screen views, plus two data-binding adapters used from
 * layouts.
 */
package ru.gardetra.sbis.login.lock.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.BindingAdapter
import kotlin.math.abs
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setLeftMargin
import ru.gardetra.sbis.login.lock.R

private const val ZERO = 0

/**
 * In portrait the left margin is Offset.L. On a landscape tablet the start margin becomes minus
 * Offset.L. On a landscape phone the margins are left as they are.
 */
internal fun View.configureLockHeaderMargin(context: Context) {
    when {
        !DeviceConfigurationUtils.isLandscape(context) -> {
            val marginLeft = Offset.L.getDimenPx(context)
            this.setLeftMargin(marginLeft)
        }
        DeviceConfigurationUtils.isTablet(context) -> {
            this.setNegativeMarginStart(Offset.L)
        }
    }
}

/**
 * Returns null for a null container. Otherwise it returns the one-shot listener so the caller can
 * remove it before the first draw.
 */
internal fun reduceMarginEndIfNotFits(pinContainer: LinearLayout?, constraintLayout: ConstraintLayout): OneShotPreDrawListener? {
    pinContainer ?: return null

    return OneShotPreDrawListener.add(pinContainer, {
        val pinContainerPosX: Int = pinContainer.x.toInt()
        val defaultEnd = pinContainer.resources.getDimensionPixelSize(R.dimen.auth_lock_pin_block_margin_end)

        val deltaX = abs(pinContainerPosX)
        // A negative x means the container starts past the parent's left edge. For example,
        // default end 48 px and x -20 give an end margin of 28. An overflow of 48 or more changes
        // nothing.
        if (pinContainerPosX < ZERO && defaultEnd > deltaX) {
            val margin = (defaultEnd - deltaX).coerceAtLeast(ZERO)
            constraintLayout.setMarginEnd(pinContainer.id, margin)
        }
    })
}

internal fun View.setConstraintLayoutWidth(width: Int) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.let {
        it.width = width
        layoutParams = it
    } ?: return
}

private fun ConstraintLayout.setMarginEnd(viewId: Int, value: Int) {
    val constraintSet = ConstraintSet().apply {
        // Cloning copies every existing constraint, so applyTo changes only this one margin.
        clone(this@setMarginEnd)
        setMargin(viewId, ConstraintSet.END, value)
    }
    constraintSet.applyTo(this)
}

private fun View.setNegativeMarginStart(offset: Offset) {
    // The cast throws unless the view has MarginLayoutParams.
    val layoutParams = (layoutParams as ViewGroup.MarginLayoutParams)
    layoutParams.marginStart = -offset.getDimenPx(context)
    this.layoutParams = layoutParams
}

@BindingAdapter("shapeToPerson")
fun PersonView.setShapeToPerson(value: Shape) {
    shape = value
}

@BindingAdapter("sbisTextOrGone")
fun SbisTextView.textOrGone(value: CharSequence?) {
    // Null or empty text hides the view. The text is set only when the view becomes visible.
    if (value.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        text = value
        visibility = View.VISIBLE
    }
}

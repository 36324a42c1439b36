/*
 * Shows a navigation footer item's counter badges and divider according to a footer view model,
 * styles a text view as a rounded icon button, and gives a LiveData helper that applies a value at
 * once. The badge binding finds its views in the root, then routes three LiveData streams through
 * initAndObserve. Each stream's callback sets visibility, and the badge callbacks also set text,
 * so the views match the model before the first change arrives.
 */
package ru.gardetra.sbis.design.navigation.view

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.navigation.databinding.NavigationMenuFooterItemBinding
import ru.gardetra.sbis.design.navigation.view.model.NavigationFooterViewModel
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewSharedStyle
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

internal fun NavigationMenuFooterItemBinding.bindViewModel(
    vm: NavigationFooterViewModel,
    lifecycleOwner: LifecycleOwner,
    styleHolder: NavViewSharedStyle,
) {
    // The footer item binding holds no badge fields; the badges are looked up in its root.
    val badgeLeft: SbisTextView = root.findViewById<SbisTextView>(R.id.badge_left)!!
    val badgeDivider: View = root.findViewById<View>(R.id.badge_divider)!!
    val badgeRight: SbisTextView = root.findViewById<SbisTextView>(R.id.badge_right)!!
    vm.newCounter.initAndObserve(lifecycleOwner) {
        // A null counter is formatted as zero, and the badge hides whenever the formatter returns
        // empty text.
        val formattedCount = styleHolder.counterFormatter.format(it ?: 0)

        badgeLeft.text = formattedCount

        badgeLeft.visibility = if (formattedCount.isNotEmpty()) VISIBLE else GONE
    }
    vm.countersDividerVisible.initAndObserve(lifecycleOwner) {
        // Null is read as false, so the divider stays hidden until the model reports true.
        badgeDivider.visibility = if (it ?: false) VISIBLE else GONE
    }
    vm.totalCounter.initAndObserve(lifecycleOwner) {
        val formattedCount = styleHolder.counterFormatter.format(it ?: 0)

        badgeRight.text = formattedCount

        badgeRight.visibility = if (formattedCount.isNotEmpty()) VISIBLE else GONE
    }
}

internal fun SbisTextView.configureAsNavIconButton(styleHolder: NavViewSharedStyle) {
    gravity = Gravity.CENTER
    textSize = styleHolder.widgetIconTextSize
    setTextColor(styleHolder.iconButtonColor)
    // A new drawable is made on each call, so buttons never share one background instance.
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = styleHolder.iconButtonCornerRadius
        setColor(styleHolder.iconButtonBackgroundColor)
    }
}

/**
 * Applies the current value right away, then keeps observing further changes.
 */
internal fun <T> LiveData<T>.initAndObserve(
    lifecycleOwner: LifecycleOwner,
    onChanged: (T?) -> Unit
) {
    // The value may be null before anything is set, which is why the callback takes T?. LiveData
    // also delivers the latest set value once the owner becomes active, so the callback can run
    // twice with the same value.
    onChanged.invoke(value)
    observe(lifecycleOwner, onChanged)
}

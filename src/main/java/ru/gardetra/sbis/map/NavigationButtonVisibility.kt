/*
 * Observable Boolean property that shows or hides the fragment's navigation button with animation
 * after each change. The button is visible only when both the new value and
 * rightButtonsBlockVisibility are true.
 */
package ru.gardetra.sbis.map

import android.widget.TextView

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import ru.gardetra.sbis.map.util.ViewUtil

private class NavigationButtonVisibility(
    initialValue: Boolean,
    private val fragment: SbisMapFragment
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Boolean,
        newValue: Boolean
    ) {
        // Nothing happens while the fragment has no navigation button.
        fragment.navigationButton?.let {
            ViewUtil.setVisibilityWithAnimation(
                it,
                fragment.rightButtonsBlockVisibility && newValue,
                true
            )
        }
    }
}

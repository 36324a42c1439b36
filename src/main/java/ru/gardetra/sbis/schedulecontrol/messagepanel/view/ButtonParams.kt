/*
 * Bundles a floating button's style priority, title string resource and view id.
 */
package ru.gardetra.sbis.schedulecontrol.messagepanel.view

import androidx.annotation.IdRes
import androidx.annotation.StringRes

internal data class ButtonParams(
    val priority: Boolean,
    @StringRes val buttonTextRes: Int,
    @IdRes val id: Int
)
